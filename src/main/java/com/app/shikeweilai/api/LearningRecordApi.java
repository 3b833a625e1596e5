/*
 * Loads the user's course log ten records per page for one learn date and hands each page to an
 * ExamTypeView, implementing ExamTypeApi. The request is tagged with the context's class name.
 * Paging ends through showNoMoreData when the page reaches the server's page count or when the
 * response cannot be read.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamTypeView;

public class LearningRecordApi implements ExamTypeApi {

    @Override
    public void loadLearningRecords(ExamTypeView view, int page, String learnDate, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/user/course-log")
                .tag(context.getClass().getSimpleName()))
                .params("page", page))
                .params("limit", 10))
                .params("learn_date", learnDate)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            LearningRecordBean bean = gson.fromJson(s, LearningRecordBean.class);
                            view.showLearningRecords(bean.getData().getList());
                            // With 25 records the server's page count would be 3 at 10 per page,
                            // so page 3 shows its 5 records and then showNoMoreData runs.
                            if(page >= bean.getData().getPagination().getPageCount()) {
                                view.showNoMoreData();
                            }
                        } catch (Exception e) {
                            // Parse failures end paging too, so a bad response doesn't leave the
                            // list loading.
                            view.showNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String errorJson) {

                    }
                });
    }
}
