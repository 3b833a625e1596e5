package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The news details screen's presenter.
 */
public interface NewsDetailsPresenter {
    void loadNewsDetails(int newsId, Context context);

    void detachView();
}
