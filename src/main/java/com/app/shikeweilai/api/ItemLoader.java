package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PracticeReportView;

/**
 * Loads the report of one practice record into a practice report view.
 */
public interface ItemLoader {
    void loadPracticeReport(PracticeReportView view, String recordId, Context context);
}
