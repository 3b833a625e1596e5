package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LoadStateView;

/**
 * Changes the phone number, or sends an SMS code to it for the given type.
 */
public interface PhoneBindLoader {
    void changePhone(LoadStateView view, String phone, String code, Context context);
    void sendSmsCode(LoadStateView view, String phone, String type, Context context);
}
