/*
 * Reset password callbacks: whether the SMS code was sent, and going back to login with a reset
 * flag.
 */
package com.app.shikeweilai.view;

public interface ResetPasswordView {
    void navigateToLogin(boolean reset);

    void onSmsCodeSent(boolean sent);
}
