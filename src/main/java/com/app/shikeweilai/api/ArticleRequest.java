/*
 * Fetches an article's details and its status with OkGo GET requests, parses each JSON reply with
 * Gson and hands the data object to an ArticleView. Both methods build the request, tag it with
 * the calling Context's simple class name, add one id parameter, then execute it asynchronously
 * with a JsonCallback whose onSuccess receives the body as a string. Nothing is returned, and
 * results reach the caller only through the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ArticleStatusBean;
import com.app.shikeweilai.bean.NewsDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ArticleView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

public class ArticleRequest implements OrderActionCallback {

    /**
     * 文章详情
     */
    @Override
    public void loadNewsDetail(ArticleView view, String id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/article/view");
        httpRequest.tag(context.getClass().getSimpleName());
        // OkGo.get builds a GetRequest, so this cast holds; switching the call to post would make
        // it fail at runtime.
        GetRequest params = (GetRequest) httpRequest;
        params.params("id", id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    NewsDetailsBean newsDetailsBean = gson.fromJson(s, NewsDetailsBean.class);
                    // A malformed body or a reply without data throws here and is caught, so
                    // showNewsDetail is then never called.
                    view.showNewsDetail(newsDetailsBean.getData());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取文章状态
     */
    @Override
    public void loadArticleStatus(ArticleView view, String article_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/article/status");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("article_id", article_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    ArticleStatusBean articleStatusBean = gson.fromJson(s, ArticleStatusBean.class);
                    // As in loadNewsDetail, the view receives the data object only when parsing
                    // and getData succeed; neither onFailure in this class calls the view.
                    view.showArticleStatus(articleStatusBean.getData());
                } catch (Exception e) {

                }
            }
        });
    }

}
