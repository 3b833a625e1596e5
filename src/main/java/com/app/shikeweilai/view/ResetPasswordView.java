package com.app.shikeweilai.view;

public interface ResetPasswordView {
    void navigateToLogin(boolean enable);

    void onSmsCodeSent(boolean enable);
}
