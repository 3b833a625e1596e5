/*
 * Contract for password login, SMS code sending and code login, plus releasing the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface LoginPresenter {
    void login(String name, String pwd, int type, Context context);

    void sendSmsCode(String phone, String type, Context context);

    void loginWithCode(String name, String code, Context context);

    void detachView();
}
