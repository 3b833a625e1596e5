/*
 * Starts loading one page of the user's question banks.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface InformationPlanPresenter {
    void loadMyQuestionBanks(int page, Context context);

    void detachView();
}
