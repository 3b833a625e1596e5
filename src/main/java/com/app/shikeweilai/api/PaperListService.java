/*
 * Contract for loading one page of exam papers filtered by subject, classroom and paper type.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamPaperView2;

public interface PaperListService {
    void loadExamPapers(ExamPaperView2 examPaperNetView, int page, String subjectId, String classroomId, String paperType, Context context);
}
