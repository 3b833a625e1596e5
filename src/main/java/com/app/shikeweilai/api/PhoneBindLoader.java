package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LoadStateView;

/**
 * Binds or unbinds a phone number for the given bind type.
 */
public interface PhoneBindLoader {
    void bindPhone(LoadStateView view, String bindType, String phone, Context context);
    void unbindPhone(LoadStateView view, String bindType, String phone, Context context);
}
