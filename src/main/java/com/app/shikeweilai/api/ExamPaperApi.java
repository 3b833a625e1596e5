package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamSearchView;

/**
 * Loads one page of curriculums filtered by teacherId and status, reporting to the given view.
 */
public interface ExamPaperApi {
    void loadCurriculums(ExamSearchView view, int page, int teacherId, String status, Context context);
}
