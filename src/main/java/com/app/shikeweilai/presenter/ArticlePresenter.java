/*
 * Connects a news detail screen to an ArticleRequest. Each load call hands the request this
 * presenter as its callback. The article and its status come back through showNewsDetail and
 * showArticleStatus, which reach the screen only while it is attached. Once detachView clears the
 * view field, late results are dropped and never delivered to a screen that has gone.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.ArticleStatusBean;
import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.api.ArticleRequest;
import com.app.shikeweilai.api.OrderActionCallback;
import com.app.shikeweilai.view.NewsDetailView;

public class ArticlePresenter implements NewDetailsPresenter, ArticleView {

    private NewsDetailView view;
    private OrderActionCallback model;

    public ArticlePresenter(NewsDetailView view) {
        this.view = view;
        this.model = new ArticleRequest();
    }

    @Override
    public void showNewsDetail(NewsDetailsBean.DataBean entity) {
        if (view != null) {
            view.showNewsDetail(entity);
        }
    }

    @Override
    public void showArticleStatus(ArticleStatusBean.DataBean entity) {
        if (view != null) {
            view.showArticleStatus(entity);
        }
    }

    @Override
    public void loadNewsDetail(String newsId, Context context) {
        model.loadNewsDetail(this, newsId, context);
    }

    @Override
    public void loadArticleStatus(String newsId, Context context) {
        model.loadArticleStatus(this, newsId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
