package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamListView;

/**
 * Loads one page of study records into the given view.
 */
public interface StudyRecordApi {
    void loadStudyRecord(ExamListView view, int int_page, Context context);
}
