/*
 * Fetches the user's profile, writes nickname, avatar and user id into the shared
 * ScreenUtils.userInfo and then tells a ShareView; it implements ShareService. The phone number is
 * stored separately under the "userPhone" key. Network errors go to onUserInfoFailed, while parse
 * failures are silent.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ShareView;
import com.app.shikeweilai.utils.ScreenUtils;

public class UserInfoApi implements ShareService {

    @Override
    public void loadUserInfo(Context context, ShareView view) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/user/info")
                .tag(context.getClass().getSimpleName()))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            // A missing data object or a null ScreenUtils.userInfo throws into the
                            // empty catch, so neither the view nor the stored phone is updated.
                            UserBean bean = gson.fromJson(s, UserBean.class);
                            // Updates the shared ScreenUtils.userInfo in place rather than
                            // replacing it.
                            ScreenUtils.userInfo.setNickname(bean.getData().getNickname());
                            ScreenUtils.userInfo.setAvatar(bean.getData().getAvatar());
                            ScreenUtils.userInfo.setUser_id(bean.getData().getUser_id());
                            view.onUserInfoUpdated();
                            // The phone is saved after the view is notified, so a handler reading
                            // "userPhone" during onUserInfoUpdated sees the previous value.
                            ScreenUtils.putString("userPhone", bean.getData().getPhone());
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onError(String errorJson) {
                        view.onUserInfoFailed();
                    }
                });
    }
}
