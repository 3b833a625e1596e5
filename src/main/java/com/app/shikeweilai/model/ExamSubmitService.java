package com.app.shikeweilai.model;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountInfoView;

/** Hands in a paper (ExamSubmitRequest). */
public interface ExamSubmitService {
    void updateAccountInfo(AccountInfoView view, String examId, String logExamId, String costTime, Context context);
}
