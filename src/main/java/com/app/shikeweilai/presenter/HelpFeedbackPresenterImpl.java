/*
 * Sends the help screen's two loads, question kinds and frequent questions, to a QuestionRequest
 * with itself as the callback. Each reply goes to the screen unless detachView has cleared it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.QuestionApi;
import com.app.shikeweilai.api.QuestionRequest;
import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;
import com.app.shikeweilai.view.QuestionView2;

import java.util.List;

public class HelpFeedbackPresenterImpl implements HelpFeedbackPresenter, QuestionView {
    private QuestionView2 view;
    private QuestionApi model;

    public HelpFeedbackPresenterImpl(QuestionView2 view) {
        this.view = view;
        this.model = new QuestionRequest();
    }

    @Override
    public void getQuestionType(Context context) {
        model.loadQuestionTypes(this, context);
    }

    @Override
    public void getQuestionList(Context context) {
        // No page number is sent; the request carries only the context.
        model.loadFrequentQuestions(this, context);
    }

    @Override
    public void showQuestionTypes(List<QuestionTypeBean.DataBean> list) {
        if (view != null) {
            view.showQuestionTypes(list);
        }
    }

    @Override
    public void showQuestions(List<QuestionListBean.DataBean.ListBean> list) {
        if (view != null) {
            view.showQuestions(list);
        }
    }

    @Override
    public void detachView() {
        // Replies after this are dropped by the null checks above.
        view = null;
    }
}
