package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ExaminationPaperBean;

import java.util.List;

/** What ExamPaperRequester reports: a page of papers, and the end of the list. */
public interface ExamPaperView2 {
    void setPaperList(List<ExaminationPaperBean.DataBean.ListBean> list);

    void onNoMoreData();
}
