package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ItemView;

/**
 * Loads my lives for a page and id. Results reach the ItemView, not the caller.
 */
public interface ItemLoadApi {
    void loadMyLives(ItemView view, int page, String id, Context context);
}
