package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.MyQuestionBankBean;

import java.util.List;

/** What ExamListApi2 reports: a page of the user's question banks, the last page. */
public interface ExamListView {
    void showExams(List<MyQuestionBankBean.DataBean.ListBean> list);

    void showNoMoreData();
}
