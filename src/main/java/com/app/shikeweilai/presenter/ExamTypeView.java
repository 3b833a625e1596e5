package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LearningRecordBean;

import java.util.List;

/** What LearningRecordApi reports: a page of watched courses, the last page. */
public interface ExamTypeView {
    void showLearningRecords(List<LearningRecordBean.DataBean.ListBean> list);

    void showNoMoreData();
}
