package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LiveListView;

/**
 * Loads one page of the live list, filtered by type and condition.
 */
public interface ProgressUpdater {
    void loadLiveList(LiveListView view, int page, int filterType, String condition, Context context);
}
