/*
 * Contract for loading a subject's news types and releasing the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The news tab's presenter.
 */
public interface NewsPresenter {
    void requestNewsTypes(String subjectId, Context context);

    void detachView();
}
