/*
 * Passes the SMS-code and reset requests to PasswordApi2 with itself as the NoteView callback,
 * then returns each outcome to ResetPasswordView as a boolean. detachView nulls the view and both
 * callbacks check it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.NoteApi;
import com.app.shikeweilai.api.PasswordApi2;
import com.app.shikeweilai.view.ResetPasswordView;

public class ResetPasswordPresenterImpl implements ResetPasswordPresenter, NoteView {
    private ResetPasswordView view;
    private NoteApi model;

    public ResetPasswordPresenterImpl(ResetPasswordView view) {
        this.view = view;
        this.model = new PasswordApi2();
    }

    @Override
    public void getSmsCode(String phone, String type, Context context) {
        model.sendSmsCode(this, phone, type, context);
    }

    @Override
    public void resetPassword(String phone, String code, String pwd, String pwd2, String token, Context context) {
        // Nothing is compared or validated here; both passwords and the token reach the model as
        // given.
        model.resetPassword(this, phone, code, pwd, pwd2, token, context);
    }

    @Override
    public void showResetResult(boolean reset) {
        if (view != null) {
            // The success flag is passed on as it is, so the view decides what false means.
            view.navigateToLogin(reset);
        }
    }

    @Override
    public void showSendResult(boolean sent) {
        if (view != null) {
            view.onSmsCodeSent(sent);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
