package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.VersionView;

/**
 * Three loads that report to a VersionView: one with a key and value pair, an initial load and a
 * load-more.
 */
public interface UserListApi {
    void loadWithParams(VersionView view, String key, String value, Context context);

    void loadInitial(VersionView view, Context context);

    void loadMore(VersionView view, Context context);
}
