package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.StatusItemView;

/**
 * Loads items for a title. Results reach the StatusItemView, not the caller.
 */
public interface ItemByStatusApi {
    void loadByStatus(StatusItemView view, String title, Context context);
}
