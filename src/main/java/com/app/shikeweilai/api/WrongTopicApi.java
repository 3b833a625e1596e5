/*
 * Loads pages of the user's wrong exam questions, optionally filtered by keyword, and passes them
 * to a WrongTopicView, implementing ProgressService. The request is built in a local variable so
 * that the keyword parameter can be added only when present.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.WrongTopicBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.WrongTopicView;

public class WrongTopicApi implements ProgressService {

    @Override
    public void loadWrongTopics(WrongTopicView view, int page, String keyWord, Context context) {
        com.lzy.okgo.request.GetRequest request = ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/user/wrong-exam")
                .tag(context.getClass().getSimpleName())
        );
        // A null or empty keyword sends no key_word parameter at all, rather than an empty one.
        if(keyWord != null && !keyWord.equals("")) {
            request.params("key_word", keyWord);
        }
        // params is called on the same request object, so the earlier key_word call needs no
        // reassignment.
        request.params("page", page)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            // Unlike the other paged loaders, a parse failure here is swallowed
                            // without calling showNoMoreData.
                            WrongTopicBean bean = gson.fromJson(s, WrongTopicBean.class);
                            view.showWrongTopics(bean.getData().getList());
                            // At the end this calls showNoMoreData. With page 4 and
                            // pageCount 4, the list is shown and then showNoMoreData runs.
                            if(page >= bean.getData().getPagination().getPageCount()) {
                                view.showNoMoreData();
                            }
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
