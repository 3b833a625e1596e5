package com.app.shikeweilai.presenter;

import android.content.Context;

/** My questions' lists (collections, done papers, wrong questions) and restarting a paper. */
public interface MyQuestionPresenter {
    void loadCollections(int page, String keyword, Context context);

    void loadDoRecords(int page, String keyword, Context context);

    void loadWrongTopics(int page, String keyword, Context context);

    void restartExam(int examId, Context context);

    void detachView();
}
