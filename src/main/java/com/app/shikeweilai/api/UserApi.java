/*
 * Declares the user-profile operations an implementation must provide; each takes the UserInfoView
 * that receives results and a Context, and avatar upload also takes a File.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.UserInfoView;

import java.io.File;

public interface UserApi {

    void loadUserInfo(UserInfoView view,Context context);

    void cancelBind(UserInfoView view,String bindType,Context context);

    void updateProfile(UserInfoView view, String realName, String nickname, String sex, String email, String subjectId, String signature, String introduce, String avatar, Context context);

    void loadSubjects(UserInfoView view,Context context);

    void uploadAvatar(UserInfoView view, File fileBody,Context context);



}
