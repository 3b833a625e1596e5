package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountView;

/**
 * Each call delivers its result through the AccountView, not by returning it.
 */
public interface AccountService2 {

    void loadAccountInfo(AccountView view, Context context);

    void loadAccountStatus(AccountView view, Context context);

    void loadAccountSettings(AccountView view, Context context);
}
