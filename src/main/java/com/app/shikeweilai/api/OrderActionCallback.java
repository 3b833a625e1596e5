/*
 * Declares two article lookups by id string, one for the detail and one for its status, both
 * reporting to an ArticleView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ArticleView;

public interface OrderActionCallback {

    public void loadNewsDetail(ArticleView view,String id, Context context);
    public void loadArticleStatus(ArticleView view,String id, Context context);
}
