package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ProfileView;

/**
 * Results reach ProfileView asynchronously. Nothing is returned to the caller.
 */
public interface ProfileApi {

    /**
     * 获取科目
     */
    void showProfile(ProfileView view, Context context);

    /**
     * 做题记录
     */
    void showProfileDetails(ProfileView view, int page, String phone_code, String type,Context context);

    /**
     * 题型
     */
    void showProfileList(ProfileView view, int user_id, Context context);
}
