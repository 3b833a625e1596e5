package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LiveListView;

/**
 * Reports progress and learn state for one item by id.
 */
public interface ProgressUpdater {
    void updateProgress(LiveListView view, int id, int process, String isLearn, Context context);
}
