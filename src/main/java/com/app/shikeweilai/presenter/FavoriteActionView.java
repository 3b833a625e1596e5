package com.app.shikeweilai.presenter;

import android.content.Context;

public interface FavoriteActionView extends BaseView {
    /**
     * Loads one page of wrong questions, filtered by the keyword (null for all).
     */
    void loadWrongTopics(int page, String keyword, Context context);
}
