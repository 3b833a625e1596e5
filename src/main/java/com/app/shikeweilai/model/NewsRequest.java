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
    public void onCourseAction(final CourseActionHandler view, int id, Context context) {
        c.e.a.k.a request = c.e.a.a.<String>b("https://api.service.example/mv1/article/view");
        request.w(context.getClass().getSimpleName());
        request.u("id", id);
        request.e(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    view.showNews(new com.google.gson.Gson().fromJson(s, NewsDetailsBean.class).getData());
                } catch (Exception ignored) {
                }
            }
        });
    }
}
