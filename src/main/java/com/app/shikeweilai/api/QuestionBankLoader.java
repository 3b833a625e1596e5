package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.QuestionBankView;

public interface QuestionBankLoader {
    void loadSubjects(QuestionBankView view, Context context);

    void loadExamRecords(QuestionBankView view, int page, String subjectId, Context context);
}
