/*
 * Callbacks delivering the question types and a list of questions; this interface has no
 * end-of-list callback.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;

import java.util.List;

public interface QuestionView2 {
    void showQuestionTypes(List<QuestionTypeBean.DataBean> questionTypeList);

    void showQuestions(List<QuestionListBean.DataBean.ListBean> questionList);
}
