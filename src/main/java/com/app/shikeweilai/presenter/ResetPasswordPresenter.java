/*
 * Requests of the reset-password screen: an SMS code, the reset itself, and detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ResetPasswordPresenter {
    void getSmsCode(String phone, String type, Context context);

    void resetPassword(String phone, String code, String pwd, String pwd2, String token, Context context);

    void detachView();
}
