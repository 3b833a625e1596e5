package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamListView;

public class ExamListApi2 implements StudyRecordApi {
    @Override
    public void loadMyQuestionBanks(ExamListView listView, int page, Context context) {
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.get("https://api.edu-app.example/mv1/user/class-room-exam")
                .tag(context.getClass().getSimpleName())
                .params("page", page);
        post.execute(new JsonCallback(context) {
            @Override
            public void onError(String content) {}

            @Override
            public void onSuccess(String content) {
                try {
                    MyQuestionBankBean myQuestionBankBean =
                            new com.google.gson.Gson().fromJson(content, MyQuestionBankBean.class);
                    listView.showExams(myQuestionBankBean.getData().getList());
                    // The last page is reached once page is at least pageCount, for example page 3
                    // of 3, or page 1 when pageCount is 0. A parse failure ends in the catch and
                    // reports the load as finished.
                    if (page >= myQuestionBankBean.getData().getPagination().getPageCount()) {
                        listView.showNoMoreData();
                    }
                } catch (Exception e) {
                    listView.showNoMoreData();
                }
            }
        });
    }
}
