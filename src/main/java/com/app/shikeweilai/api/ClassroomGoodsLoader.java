/*
 * Fetches one page of classroom goods for a subject, and the subject list, from the learning API
 * through OkGo GET requests, and hands the Gson-parsed results to a GoodsView. Each request is
 * tagged with the calling context's class name. loadGoods tells the view when the list has ended,
 * while loadSubjects only calls showSubjects. Neither onError handler calls the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.GoodsView;

public class ClassroomGoodsLoader implements GoodsLoader {

    @Override
    public void loadGoods(GoodsView view, String subjectId, int page, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/goods")
                .tag(context.getClass().getSimpleName()))
                .params("subject_id", subjectId))
                .params("page", page)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            GoodsBean bean = gson.fromJson(s, GoodsBean.class);
                            view.showGoods(bean.getData().getList());
                            // The server's page count decides the end: with page 2 and pageCount 2
                            // the page's goods are shown and then showNoMore runs, while page 1
                            // would leave the list open.
                            if(page >= bean.getData().getPagination().getPageCount()) {
                                view.showNoMore();
                            }
                        } catch (Exception e) {
                            // A response that fails to parse, or lacks data or pagination, also
                            // ends the list, so the view stops asking for more pages.
                            view.showNoMore();
                        }
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    @Override
    public void loadSubjects(GoodsView view, Context context) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/subject")
                .tag(context.getClass().getSimpleName()))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            SubjectBean subjectBean = gson.fromJson(s, SubjectBean.class);
                            view.showSubjects(subjectBean.getData());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
