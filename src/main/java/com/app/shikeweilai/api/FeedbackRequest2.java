/*
 * Backs the feedback flow through OkGo: it loads the exam types to choose from, fetches an
 * image-upload key and token, and posts the finished feedback as a JSON body. Each call is tagged
 * with the calling Context's simple class name and reports to the FeedbackView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ExamTypeBean;
import com.app.shikeweilai.bean.QiNiuTokenBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.FeedbackView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * 反馈
 */
public class FeedbackRequest2 implements FeedbackCallback {
    /**
     * Parses the body as ExamTypeBean and passes its data to showExamTypes; failures and parse
     * errors leave the view uncalled.
     */
    @Override
    public void loadExamTypes(final FeedbackView view, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/feed-back/exam-type")
                .tag(context.getClass().getSimpleName()))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            ExamTypeBean bean=gson.fromJson(s,ExamTypeBean.class);
                            view.showExamTypes(bean.getData());
                        }catch (Exception e){}

                    }


                });

    }

    /**
     * upJson sends the string as the request body with a JSON content type, not as form
     * parameters, and the string is not checked here. showSubmitSuccess follows any response that
     * reaches onResponse, without reading the body.
     */
    @Override
    public void addExamFeedback(final FeedbackView view, String json, final Context context) {
        ((PostRequest)OkGo.<String>post("https://api.learning.example/mv1/feed-back/add-exam")
                .tag(context.getClass().getSimpleName())
                .upJson(json))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        view.showSubmitSuccess();
                    }

                });

    }

    /**
     * Requests a token for image uploads through the fixed upload_type parameter. The view
     * receives the key and the upload token as two strings, key first.
     */
    @Override
    public void loadQiniuToken(final FeedbackView view, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/default/qiniu-token")
                .tag(context.getClass().getSimpleName())
                .params("upload_type","img"))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            QiNiuTokenBean bean=gson.fromJson(s,QiNiuTokenBean.class);
                            // A missing data object makes getData throw; the catch absorbs it
                            // without telling the view.
                            view.showQiniuToken(bean.getData().getKey(),bean.getData().getUpload_token());
                        }catch (Exception e){}

                    }


                });
    }
}
