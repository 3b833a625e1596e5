/*
 * Contract for an article screen: loading an article and its status by id, then releasing the
 * screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The article screen's presenter.
 */
public interface NewDetailsPresenter {
    void loadNewsDetail(String newsId, Context context);

    void loadArticleStatus(String newsId, Context context);

    void detachView();
}
