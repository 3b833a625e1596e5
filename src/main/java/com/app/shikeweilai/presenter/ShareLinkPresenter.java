/*
 * The view link follows the same detach rule as the other presenters: after detachView, a late
 * onExamSubmitted does nothing. submitExam passes the exam id, logExamId and costTime through
 * unchanged, and costTime stays an unparsed String.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamSubmitRequest;
import com.app.shikeweilai.model.ExamSubmitService;
import com.app.shikeweilai.view.ActionView;

/**
 * Hands a paper in through an ExamSubmitRequest and relays its single onExamSubmitted signal to
 * the view.
 */
public class ShareLinkPresenter implements AccountInfoActionView, AccountInfoView {
    private ActionView view;
    private ExamSubmitService model;

    public ShareLinkPresenter(ActionView view) {
        this.view = view;
        model = new ExamSubmitRequest();
    }

    @Override
    public void onExamSubmitted() {
        if (view != null) {
            view.onPaperSubmitted();
        }
    }

    @Override
    public void submitExam(String examId, String logExamId, String costTime, Context context) {
        model.submitExam(this, examId, logExamId, costTime, context);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
