/*
 * Fetches help-screen question types and quick-access frequent questions with OkGo GET requests
 * and hands the parsed data to a QuestionView. Each reply is parsed with a new Gson, and any parse
 * or missing-field exception is caught without a view call. Neither onFailure calls the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.QuestionListBean;
import com.app.shikeweilai.bean.QuestionTypeBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.QuestionView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

public class QuestionRequest implements QuestionApi {

    /**
     * 问题类型
     */
    @Override
    public void loadQuestionTypes(QuestionView view, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/problem/question-type");
        httpRequest.tag(context.getClass().getSimpleName());
        // No parameters are sent, so all question types come back in one unpaged call.
        GetRequest params = (GetRequest) httpRequest;
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    QuestionTypeBean questionTypeBean = gson.fromJson(s, QuestionTypeBean.class);
                    // The data field is handed over whole, with no size or null check here.
                    view.showQuestionTypes(questionTypeBean.getData());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 常问问题
     */
    @Override
    public void loadFrequentQuestions(QuestionView view, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/problem/frequently-asked-question");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        // is_quick_access is fixed at 1, so only quick-access questions are requested and no page
        // is sent.
        params.params("is_quick_access", 1);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    QuestionListBean questionListBean = gson.fromJson(s, QuestionListBean.class);
                    // Only the list inside data reaches the view, and any pagination info in the
                    // reply is ignored.
                    view.showQuestions(questionListBean.getData().getList());
                } catch (Exception e) {

                }
            }
        });
    }
}
