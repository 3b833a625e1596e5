package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ReviewView;

/**
 * Sends the SMS code, and registers with it.
 */
public interface ReviewApi {
    void sendSmsCode(String phone, String type,ReviewView view, Context context);
    void register(String phone, String pwd, int code,ReviewView view,Context context);
}
