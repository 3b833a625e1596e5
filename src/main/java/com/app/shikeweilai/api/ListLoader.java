/*
 * Declares loading the learning total and one page of the learning list into a LearningView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LearningView;

public interface ListLoader {
    void loadLearningTotal(LearningView view, Context context);

    void loadLearningList(LearningView view, int page, Context context);
}
