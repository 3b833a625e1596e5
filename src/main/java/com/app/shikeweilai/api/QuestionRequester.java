/*
 * Loads one page of frequently asked questions for a problem type and passes the list to
 * CourseView5, ending paging through onNoMoreData.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseView5;

import com.google.gson.Gson;

public class QuestionRequester implements CourseService2 {

    @Override
    public void loadFrequentQuestions(CourseView5 view, int page, String problemTypeId, Context context) {

        // is_quick_access is fixed at 0 for every call, so only the page and the problem type vary
        // between requests.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/problem/frequently-asked-question");

        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).params("page", page).params("problem_type_id", problemTypeId)
                .params("is_quick_access", 0)
                .execute(new JsonCallback(context) {
                    // A failed request makes no view call, so paging is neither advanced nor
                    // ended.
                    @Override
                    public void onFailure(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        try {
                            QuestionListBean bean = gson.fromJson(s, QuestionListBean.class);
                            // The list is passed on before the end check, so the final page still
                            // shows its questions.
                            view.setQuestionList(bean.getData().getList());
                            // Paging ends once page reaches pageCount, so page 5 of 5 stops. Parse
                            // exceptions also end paging through onNoMoreData.
                            if (page >= bean.getData().getPagination().getPageCount()) {
                                view.onNoMoreData();
                            }
                        } catch (Exception e) {
                            view.onNoMoreData();
                        }
                    }
                });
    }

}
