/*
 * Loads the subject list and pages of the user's classroom exams for a subject, and passes
 * Gson-parsed results to a QuestionBankView; it implements QuestionBankLoader. Both are OkGo GETs
 * tagged with the calling context's class name. The exam list ends through showNoMoreData, either
 * when the requested page reaches the server's page count or when the response cannot be read,
 * while the subject list has no end signal.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.MyQuestionBankBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.QuestionBankView;

public class QuestionBankApi implements QuestionBankLoader {

    /**
     * Uses the same subject endpoint as the goods subjects; a failed parse or a network error
     * leaves the view without subjects.
     */
    @Override
    public void loadSubjects(QuestionBankView view, Context context) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/subject")
                .tag(context.getClass().getSimpleName()))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                            view.showSubjects(bean.getData());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    /**
     * page and subject_id are sent as query parameters exactly as passed.
     */
    @Override
    public void loadMyQuestionBanks(QuestionBankView view, int page, String subjectId, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/user/class-room-exam")
                .tag(context.getClass().getSimpleName()))
                .params("page", page))
                .params("subject_id", subjectId)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            MyQuestionBankBean bean = gson.fromJson(s, MyQuestionBankBean.class);
                            view.showQuestionBanks(bean.getData().getList());
                            // With page 1 and pageCount 1, showQuestionBanks runs and then
                            // showNoMoreData. With pageCount 0, page 1 also ends the list.
                            if(page >= bean.getData().getPagination().getPageCount()) {
                                view.showNoMoreData();
                            }
                        } catch (Exception e) {
                            // Ending the list on a parse failure, or when showQuestionBanks itself
                            // throws, keeps the view from waiting on pages that will not load.
                            view.showNoMoreData();
                        }
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
