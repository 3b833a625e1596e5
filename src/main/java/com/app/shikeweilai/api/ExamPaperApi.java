package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamSearchView;

/**
 * Loads one page of exam papers filtered by year and query, reporting to the given view.
 */
public interface ExamPaperApi {
    void loadExamPapers(ExamSearchView view, int page, int year, String query, Context context);
}
