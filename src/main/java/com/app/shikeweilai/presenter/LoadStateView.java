package com.app.shikeweilai.presenter;

/**
 * What PhoneApi reports: the phone changed (hideLoading), the code to the new phone sent.
 */
public interface LoadStateView {

    void hideLoading();

    void onCodeSent();
}
