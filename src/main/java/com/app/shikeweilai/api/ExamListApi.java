package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamPaperView;

/**
 * Loads exams for int_id and str; results are delivered through the given view.
 */
public interface ExamListApi {
    void loadExams(ExamPaperView view, int int_id, String str, Context context);
}
