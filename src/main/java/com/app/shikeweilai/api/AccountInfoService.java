package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountInfoView;

public interface AccountInfoService {

    /**
     * The new password comes before the old one, and both are Strings, so swapping them still
     * compiles.
     */
    void updateAccountInfo(AccountInfoView accountInfoView, String phone, String newPwd, String oldPwd, Context context);
}
