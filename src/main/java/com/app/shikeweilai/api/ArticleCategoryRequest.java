/*
 * Fetches the article categories for one subject and hands the parsed list to an
 * ArticleCategoryView under the SingleActionCallback contract. The request is tagged with the
 * caller's class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ArticleCategoryView;

public class ArticleCategoryRequest implements SingleActionCallback {
    @Override
    public void loadCategories(final ArticleCategoryView articleCategoryView, String subject, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/article-category/column");
        request.tag(context.getClass().getSimpleName());
        request.params("subject_id", subject);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    NewTypeBean bean = gson.fromJson(s, NewTypeBean.class);
                    // Only the data field of the NewTypeBean reaches the view. If parsing throws,
                    // the catch swallows it and the view is not called, as on a network error.
                    articleCategoryView.showCategories(bean.getData());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
