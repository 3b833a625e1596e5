package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamPaperView;

/**
 * Loads my curriculums for page and status; results are delivered through the given view.
 */
public interface ExamListApi {
    void loadMyCurriculums(ExamPaperView view, int page, String status, Context context);
}
