package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AnswerRecordView;

/**
 * Submits, loads, removes and updates answer records, and also clears them and saves drafts.
 */
public interface AnswerRecordApi {
    void submitAnswer(AnswerRecordView view, String contentStr, String type, int id, Context context);
    void loadAnswer(AnswerRecordView view, String id, Context context);
    void removeAnswer(AnswerRecordView view, String id, Context context);
    void updateAnswer(AnswerRecordView view, String orderId, int type, Context context);
    void clearAnswers(AnswerRecordView view, Context context);
    void saveDraft(AnswerRecordView view, String id, String orderId, Context context);
}
