package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;

import java.util.List;

/** What QuestionRequest reports: the kinds of help questions, the quick-access questions. */
public interface QuestionView {
    void showQuestionTypes(List<QuestionTypeBean.DataBean> list);

    void showQuestions(List<QuestionListBean.DataBean.ListBean> list);
}
