package com.app.shikeweilai.presenter;

import android.content.Context;

/** What a screen asks VersionPresenter: the newest version, its download, and logging out. */
public interface VersionActionView {
    void checkVersion(Context context);

    void downloadApk(String url, String versionName, Context context);

    void logout(Context context);

    void detachView();
}
