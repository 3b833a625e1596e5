package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamSubmitRequest;
import com.app.shikeweilai.model.ExamSubmitService;
import com.app.shikeweilai.view.ActionView;

/**
 * Forwards account-info updates to an ExamSubmitRequest and relays its single onAction signal to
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
    public void onAction() {
        // Does nothing when detached, so a late reply has no effect.
        if (view != null) {
            view.onAction();
        }
    }

    @Override
    public void updateAccountInfo(String name, String phone, String string6, Context context) {
        model.submitExam(this, name, phone, string6, context);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
