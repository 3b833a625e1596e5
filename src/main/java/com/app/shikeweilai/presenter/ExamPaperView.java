package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.MyCurriculumBean;

import java.util.List;

/** What MyCurriculumLoader reports: a page of the user's classes, the last page. */
public interface ExamPaperView {
    void showCurriculumList(List<MyCurriculumBean.DataBean.ListBean> list);

    void noMoreData();
}
