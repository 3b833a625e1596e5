package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AnswerRecordView;

/**
 * Sets and reads favourites, and loads exam types, an exam's details, buy status and subjects.
 */
public interface AnswerRecordApi {
    void updateFavorite(AnswerRecordView view, String itemId, String itemType, int handle, Context context);
    void loadExamTypes(AnswerRecordView view, String classroomId, Context context);
    void loadExamDetail(AnswerRecordView view, String id, Context context);
    void loadBuyStatus(AnswerRecordView view, String classroomId, int packageType, Context context);
    void loadSubjects(AnswerRecordView view, Context context);
    void loadFavoriteStatus(AnswerRecordView view, String itemIds, String itemType, Context context);
}
