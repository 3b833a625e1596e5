/*
 * Fetches the report for one exam record with a single GET keyed by log_exam_id. It parses the
 * body with Gson and passes the data object to the PracticeReportView. Failures produce no view
 * call at all: onError is empty and parse exceptions are caught silently.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.PracticeReportBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PracticeReportView;

/**
 * @类 描 述：考试/做题报告数据加载实现类，实现了报告数据加载接口
 */

public class ExamReportApi implements ItemLoader {
    /**
     * 加载报告详情数据
     * @param reportImpl 报告数据加载接口
     * @param reordId   考试记录ID
     * @param context   上下文
     */
    @Override
    public void loadPracticeReport(final PracticeReportView reportImpl, String reordId, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/exam/total");
        request.tag(context.getClass().getSimpleName());
        // reordId is sent unchanged as log_exam_id, with no check on it here.
        request.params("log_exam_id", reordId);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    PracticeReportBean bean = gson.fromJson(str, PracticeReportBean.class);// 解析报告详情数据
                    reportImpl.showPracticeReport(bean.getData());// 调用接口方法更新UI
                } catch (Exception e) {

                }
            }
        });
    }
}
