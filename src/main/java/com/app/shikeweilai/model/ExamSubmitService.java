/*
 * Declares the call that hands in a paper and reports the result back through the given
 * AccountInfoView.
 */
package com.app.shikeweilai.model;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountInfoView;

/** Hands in a paper (ExamSubmitRequest). */
public interface ExamSubmitService {
    void submitExam(AccountInfoView view, String examId, String logExamId, String costTime, Context context);
}
