/*
 * Requests of the questions screen: one page of a type's questions, detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface QuestionPresenter {
    void loadQuestions(int page, String typeId, Context context);

    void detachView();
}
