/*
 * Submits a finished exam through OkGo, posting the exam id, the log id and the time spent as form
 * parameters. It tells the AccountInfoView once the reply parses. The request is tagged with the
 * calling Context's simple class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SubmitAnswerSheetBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.model.ExamSubmitService;
import com.app.shikeweilai.presenter.AccountInfoView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * 答案提交
 */
public class ExamSubmitRequest implements AccountInfoService, ExamSubmitService {
    /**
     * All three values are posted as the strings given, without checks. onFailure is empty, so a
     * failed post produces no callback at all.
     */
    @Override
    public void submitExam(final AccountInfoView view, String exam_id, String log_exam_id, String cost_time, final Context context) {
        ((PostRequest)OkGo.<String>post("https://api.learning.example/mv1/exam/submit")
                .tag(context.getClass().getSimpleName())
                .params("exam_id",exam_id)
                .params("log_exam_id",log_exam_id)
                .params("cost_time",cost_time))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            // onExamSubmitted runs only when the body parses as
                            // SubmitAnswerSheetBean. A parse failure ends in the catch, and the
                            // view hears nothing.
                            SubmitAnswerSheetBean submitAnswerSheetBean=gson.fromJson(s,SubmitAnswerSheetBean.class);
                           view.onExamSubmitted();

                        }catch (Exception e){

                        }
                    }

                });

    }
}
