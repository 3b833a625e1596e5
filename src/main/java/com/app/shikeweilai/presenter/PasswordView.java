package com.app.shikeweilai.presenter;

/**
 * What PasswordApi reports: the code sent, the password reset.
 */
public interface PasswordView {
    void onCodeSent();

    void onPasswordReset();
}
