package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountView2;

/**
 * Both take only a phone number, and results go to accountView.
 */
public interface AccountService {
    void login(AccountView2 accountView, String phone, Context context);

    void register(AccountView2 accountView, String phone, Context context);
}
