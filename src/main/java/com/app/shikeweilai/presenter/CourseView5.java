package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.QuestionListBean;

import java.util.List;

/** What QuestionRequester reports: a page of one kind's help questions, the last page. */
public interface CourseView5 {
    void setQuestionList(List<QuestionListBean.DataBean.ListBean> list);

    void onNoMoreData();
}
