package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ItemView;

/**
 * Loads items for a page and title. Results reach the ItemView, not the caller.
 */
public interface ItemLoadApi {
    void loadItems(ItemView view, int page, String title, Context context);
}
