/*
 * Declares a paged favourites load, by page and keyword, and a detach that releases the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CollectPresenter {
    void loadPage(int page, String keyword, Context context);

    void detach();
}
