package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AuditionView2;

public interface ExamSummaryLoader {
    void loadExamSummary(AuditionView2 view, int subjectId, String pullType, Context context);
    void loadUnits(AuditionView2 view, Context context);
}
