/*
 * Declares void account calls for sign status, user info and sign-in, each handed an AccountView
 * and a Context.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountView;

public interface AccountService2 {

    void loadSignStatus(AccountView view, Context context);

    void loadUserInfo(AccountView view, Context context);

    void signIn(AccountView view, Context context);
}
