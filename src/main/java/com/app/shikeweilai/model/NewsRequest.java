/*
 * Fetches one news item with a GET to article/view, passing the id as a parameter. The parsed data
 * is handed to the CourseActionHandler.
 */
package com.app.shikeweilai.model;

import android.content.Context;

import com.app.shikeweilai.api.CourseActionCallback;
import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseActionHandler;

/**
 * Loads one news item by its id (article/view) for NewsDetailPresenter.
 */
public class NewsRequest implements CourseActionCallback {
    @Override
    public void loadNews(final CourseActionHandler view, int id, Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.<String>get("https://api.service.example/mv1/article/view");
        // The tag is the calling screen's simple class name, so all requests from one screen share
        // the tag and can be matched by it in OkGo.
        request.tag(context.getClass().getSimpleName());
        request.params("id", id);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                // If Gson throws, or showNews throws, the exception is swallowed and the handler
                // hears nothing.
                try {
                    view.showNews(new com.google.gson.Gson().fromJson(s, NewsDetailsBean.class).getData());
                } catch (Exception ignored) {
                }
            }
        });
    }
}
