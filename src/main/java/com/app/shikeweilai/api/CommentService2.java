/*
 * Contract for password login with a type flag, for sending an SMS code, and for login by that
 * code, all reporting to a CommentView2.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CommentView2;

public interface CommentService2 {
    void login(CommentView2 commentImpl, String name, String pwd, int type, Context context);

    void sendSmsCode(CommentView2 commentImpl, String phone, String type, Context context);

    void loginByAuthCode(CommentView2 commentImpl, String name, String code, Context context);
}
