package com.app.shikeweilai.presenter;

/** What UserInfoApi reports after refreshing the user's fields. */
public interface ShareView {
    void onUserInfoUpdated();

    void onUserInfoFailed();
}
