/*
 * Loads a page of articles for a subject, optionally filtered by category and status. It reports
 * the list, the end of paging or a failure to a NewsView. Both a parse failure and a network error
 * end in onLoadFailed.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.NewsView;

public class NewsListRequest implements QuestionSearchApi {

    @Override
    public void loadNews(final NewsView newsView, final int page, final int limit, String subject, int type, int apply, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/article");
        request.tag(context.getClass().getSimpleName());
        // A type of 0 sends no category filter.
        if (type != 0) {
            request.params("category_id", type);
        }
        // status is sent only when apply is 0, and then with the value 0. Any other apply leaves
        // it out.
        if (apply == 0) {
            request.params("status", apply);
        }
        request.params("subject_id", subject);
        request.params("page", page);
        request.params("limit", limit);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    NewsListBean bean = gson.fromJson(s, NewsListBean.class);
                    newsView.showNews(bean.getData().getList());
                    // totalCount arrives as a string and is parsed here. Page 3 with limit 10 and
                    // totalCount "25" gives 30 >= 25 and ends paging. A non-numeric total throws
                    // into the catch, so the view gets onLoadFailed after showNews.
                    if (page * limit >= Integer.parseInt(bean.getData().getPagination().getTotalCount())) {
                        newsView.onNoMoreData();
                    }
                } catch (Exception e) {
                    newsView.onLoadFailed();
                }
            }

            @Override
            public void onError(String message) {
                newsView.onLoadFailed();
            }
        });
    }

}
