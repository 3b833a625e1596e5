/*
 * Loads one news item by its int id through a NewsRequest, with this presenter as the callback.
 * The returned entity goes to the screen through showNews. Results that arrive after detachView
 * are dropped, because the view field is then null.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.api.CourseActionCallback;
import com.app.shikeweilai.model.NewsRequest;
import com.app.shikeweilai.view.NewsView2;

public class NewsDetailPresenter implements NewsDetailsPresenter, CourseActionHandler {

    private NewsView2 view;
    private CourseActionCallback model;

    public NewsDetailPresenter(NewsView2 view) {
        this.view = view;
        this.model = new NewsRequest();
    }

    @Override
    public void showNews(NewsDetailsBean.DataBean entity) {
        if (view != null) {
            view.showNews(entity);
        }
    }

    @Override
    public void loadNewsDetails(int newsId, Context context) {
        model.loadNews(this, newsId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
