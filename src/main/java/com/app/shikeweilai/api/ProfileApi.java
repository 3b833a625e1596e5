package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ProfileView;

/**
 * Results reach ProfileView asynchronously. Nothing is returned to the caller.
 */
public interface ProfileApi {

    /**
     * 获取个人信息
     */
    void loadUserInfo(ProfileView view, Context context);

    /**
     * 获取账户余额
     */
    void loadBalance(ProfileView view, int page, String phone_code, String type,Context context);

    /**
     * 账号流水
     */
    void loadAccountFlow(ProfileView view, int user_id, Context context);
}
