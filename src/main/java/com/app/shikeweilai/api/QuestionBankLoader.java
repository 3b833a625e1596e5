/*
 * Declares loading subjects and a page of the user's question banks; QuestionBankApi implements
 * it.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.QuestionBankView;

public interface QuestionBankLoader {
    void loadSubjects(QuestionBankView view, Context context);

    void loadMyQuestionBanks(QuestionBankView view, int page, String subjectId, Context context);
}
