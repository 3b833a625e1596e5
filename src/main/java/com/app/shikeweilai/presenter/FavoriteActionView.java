package com.app.shikeweilai.presenter;

import android.content.Context;

public interface FavoriteActionView extends BaseView {
    /**
     * Takes an int and the news id string, together with a Context.
     */
    void addToFavorites(int parseInt, String newsId, Context context);
}
