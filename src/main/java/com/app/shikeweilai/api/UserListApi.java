package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.VersionView;

/**
 * Three calls that report to a VersionView: an APK download by URL and version name, the version
 * info load and logout.
 */
public interface UserListApi {
    void downloadApk(VersionView view, String url, String versionName, Context context);

    void loadVersionInfo(VersionView view, Context context);

    void logout(VersionView view, Context context);
}
