package com.app.shikeweilai.presenter;

/**
 * What SmsAuthApi reports: the code sent, the phone bound, or the phone already bound elsewhere.
 */
public interface PaperView {
    void onSmsSent();

    void onBindSuccess();

    void onBindConflict();
}
