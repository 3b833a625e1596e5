package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountInfoView;

public interface AccountInfoService {

    /**
     * The exam id comes before the exam log id, and both are Strings, so swapping them still
     * compiles.
     */
    void submitExam(AccountInfoView accountInfoView, String examId, String logExamId, String costTime, Context context);
}
