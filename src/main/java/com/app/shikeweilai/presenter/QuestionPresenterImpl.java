/*
 * Passes each page request for a type's questions to QuestionRequester's frequent-question load,
 * with itself as the CourseView5 callback. Each page, or the end of the list, goes on to
 * QuestionView. detachView nulls the view, so callbacks that arrive later do nothing.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CourseService2;
import com.app.shikeweilai.api.QuestionRequester;
import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.view.QuestionView;

import java.util.List;

public class QuestionPresenterImpl implements QuestionPresenter, CourseView5 {
    private QuestionView view;
    private CourseService2 model;

    public QuestionPresenterImpl(QuestionView view) {
        this.view = view;
        this.model = new QuestionRequester();
    }

    @Override
    public void loadQuestions(int page, String typeId, Context context) {
        model.loadFrequentQuestions(this, page, typeId, context);
    }

    @Override
    public void setQuestionList(List<QuestionListBean.DataBean.ListBean> list) {
        if (view != null) {
            view.onDataLoaded(list);
        }
    }

    @Override
    public void onNoMoreData() {
        if (view != null) {
            view.onLoadEnd();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
