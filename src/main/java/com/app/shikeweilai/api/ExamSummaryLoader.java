/*
 * Declares loading a page of auditions filtered by subject, and the subject list, for an
 * AuditionView2.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AuditionView2;

public interface ExamSummaryLoader {
    void loadAuditions(AuditionView2 view, int page, String subjectId, Context context);
    void loadSubjects(AuditionView2 view, Context context);
}
