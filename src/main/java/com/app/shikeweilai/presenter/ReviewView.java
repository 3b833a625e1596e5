package com.app.shikeweilai.presenter;

/**
 * What AccountApi reports: the registration code sent, the account registered.
 */
public interface ReviewView {
    void showSendCodeResult(boolean sent);

    void showRegisterResult(boolean registered);
}
