/*
 * The question-bank tab's requests: paper types, a banner, a page of question banks, detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface QuestionBankPresenter {
    void requestTypes(int isVip, Context context);

    void requestBanner(int advertiseId, Context context);

    void requestQuestionBanks(String subjectId, int page, Context context);

    void detachView();
}
