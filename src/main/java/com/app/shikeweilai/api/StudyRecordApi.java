package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamListView;

/**
 * Loads one page of my question banks into the given view.
 */
public interface StudyRecordApi {
    void loadMyQuestionBanks(ExamListView view, int page, Context context);
}
