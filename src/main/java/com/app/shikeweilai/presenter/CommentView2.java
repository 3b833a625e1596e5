package com.app.shikeweilai.presenter;

/**
 * What LoginRequester reports: code sent, login done or refused, and the WeChat sign-in's
 * outcome (signed in, or a phone to bind first).
 */
public interface CommentView2 {
    void onSendCodeResult(boolean sent);

    void onLoginResult(boolean success);

    void onLoginFailed();

    void onNeedBind(int bindFlag, String bindType);

    void onAuthSignSuccess();
}
