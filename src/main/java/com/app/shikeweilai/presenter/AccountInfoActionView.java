package com.app.shikeweilai.presenter;

import android.content.Context;

/** Hands in a paper: exam id, attempt (log_exam_id) and the seconds it took. */
public interface AccountInfoActionView {
    void submitExam(String examId, String logExamId, String costTime, Context context);

    void detachView();
}
