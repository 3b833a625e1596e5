package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ArticleCategoryView;

public class ArticleCategoryRequest implements SingleActionCallback {
    @Override
    public void onSingleAction(final ArticleCategoryView articleCategoryView, String subject, final Context context) {
        c.e.a.k.a request = c.e.a.a.b("https://api.courses.example/mv1/article-category/column");
        request.w(context.getClass().getSimpleName());
        request.v("subject_id", subject);
        request.e(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    NewTypeBean bean = gson.fromJson(s, NewTypeBean.class);
                    articleCategoryView.showCategories(bean.getData());
                } catch (Exception ignored) {
                }
            }

            // Failures give articleCategoryView no callback.
            @Override
            public void onError(String message) {
            }
        });
    }
}
