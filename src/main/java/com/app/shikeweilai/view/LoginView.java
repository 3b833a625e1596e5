/*
 * Login screen callbacks: verification code result, login outcome, quick-login check, and a
 * redirect to phone binding.
 */
package com.app.shikeweilai.view;

public interface LoginView {
    void onCodeSent(boolean sent);

    void onLoginSuccess();

    void onQuickLoginResult(boolean isVerify);

    void jumpToBindPhone(int bindFlag, String bindType);

    void onLoginFailed();
}
