package com.app.shikeweilai.presenter;

/** What ExamSubmitRequest reports: the paper was handed in. */
public interface AccountInfoView {
    void onExamSubmitted();
}
