/*
 * Loads question kinds and an unpaged question list.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface HelpFeedbackPresenter {
    void getQuestionType(Context context);

    void getQuestionList(Context context);

    void detachView();
}
