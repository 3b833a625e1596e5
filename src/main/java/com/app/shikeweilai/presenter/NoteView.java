package com.app.shikeweilai.presenter;

/**
 * What PasswordApi2 reports: the password reset, the code sent.
 */
public interface NoteView {
    void showResetResult(boolean reset);

    void showSendResult(boolean sent);
}
