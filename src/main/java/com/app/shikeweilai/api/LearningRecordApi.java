package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LearningRecordBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamTypeView;

public class LearningRecordApi implements ExamTypeApi {

    @Override
    public void loadChapters(ExamTypeView view, int page, String learnDate, Context context) {
        ((c.e.a.k.a)((c.e.a.k.a)((c.e.a.k.a) c.e.a.a.b("https://api.learning.example/mv1/user/course-log")
                .w(context.getClass().getSimpleName()))
                .u("page", page))
                .u("limit", 10))
                .v("learn_date", learnDate)
                .e(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            LearningRecordBean bean = gson.fromJson(s, LearningRecordBean.class);
                            view.showLearningRecords(bean.getData().getList());
                            // With 25 records the server's page count would be 3 at 10 per page,
                            // so page 3 shows its 5 records and then showEmpty runs.
                            if(page >= bean.getData().getPagination().getPageCount()) {
                                view.showEmpty();
                            }
                        } catch (Exception e) {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(String errorJson) {

                    }
                });
    }
}
