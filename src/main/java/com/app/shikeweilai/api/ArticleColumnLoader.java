/*
 * Fetches the article column list with one GET request and passes the parsed data to a ColumnView.
 * The request is tagged with the calling context's simple class name. The result arrives later
 * through the JsonCallback, not as a return value. Request errors and parse failures reach no view
 * method.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ColumnView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class ArticleColumnLoader implements ProfileService {
    @Override
    public void loadColumns(ColumnView view, Context context) {
        String url = "https://api.courses.example/mv1/article-category/column";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("page", 1);
        // Page 1 with a limit of 99 asks for up to 99 columns in a single page, and no later page
        // is ever requested.
        getRequest.params("limit", 99);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String response) {
                Gson gson = new Gson();
                try {
                    NewTypeBean bean = gson.fromJson(response, NewTypeBean.class);
                    view.showColumns(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }
}
