package com.app.shikeweilai.presenter;

import android.content.Context;

/** What a screen asks VersionPresenter: the newest version, its download, and logging out. */
public interface VersionActionView {
    void loadInitial(Context context);

    void loadWithParams(String baseurl, String device, Context context);

    void loadMore(Context context);

    void detachView();
}
