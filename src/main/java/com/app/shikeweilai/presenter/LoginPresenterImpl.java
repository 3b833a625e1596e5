/*
 * Drives login through LoginRequester. Password login, sending an SMS code and logging in with
 * that code each go to the model with this presenter as the callback. Results come back as code
 * sent, a login result, a failure, a need to bind a phone, or a completed sign-in, and each is
 * forwarded to LoginView while it is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CommentService2;
import com.app.shikeweilai.api.LoginRequester;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.view.LoginView;

public class LoginPresenterImpl implements LoginPresenter, CommentView2 {
    private LoginView view;
    private CommentService2 model;

    public LoginPresenterImpl(LoginView view) {
        this.view = view;
        this.model = new LoginRequester();
    }

    @Override
    public void login(String name, String pwd, int type, Context context) {
        model.login(this, name, pwd, type, context);
    }

    @Override
    public void sendSmsCode(String phone, String type, Context context) {
        model.sendSmsCode(this, phone, type, context);
    }

    @Override
    public void loginWithCode(String name, String code, Context context) {
        model.loginByAuthCode(this, name, code, context);
    }

    @Override
    public void onSendCodeResult(boolean sent) {
        if (view != null) {
            view.onCodeSent(sent);
        }
    }

    @Override
    public void onLoginResult(boolean success) {
        if (view != null) {
            // This result reaches the screen as onQuickLoginResult, not as onLoginSuccess.
            view.onQuickLoginResult(success);
        }
    }

    @Override
    public void onLoginFailed() {
        if (view != null) {
            view.onLoginFailed();
        }
    }

    @Override
    public void onNeedBind(int bindFlag, String bindType) {
        if (view != null) {
            view.jumpToBindPhone(bindFlag, bindType);
        }
    }

    @Override
    public void onAuthSignSuccess() {
        // The flag is cleared before the view check, so the app-wide logged-in state changes even
        // when the screen has already detached.
        ScreenUtils.notLoggedIn = false;
        if (view != null) {
            view.onLoginSuccess();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
