package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PracticeReportView;

/**
 * Loads the items of one subject into a practice report view.
 */
public interface ItemLoader {
    void loadItems(PracticeReportView view, String subjectId, Context context);
}
