package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.PlanDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PlanView;

public class UserPlanRequest implements UserPlanService {
    @Override
    public void getPlanDetail(final PlanView planView, String id, final Context context) {
        // id is appended to the path as is; a null id becomes the segment "null".
        c.e.a.k.a request = c.e.a.a.b("https://api.courses.example/mv1/user-plan/" + id);
        request.w(context.getClass().getSimpleName());
        request.e(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                // Any exception in parsing or in showPlanDetails is caught and dropped, so a bad
                // body gives the view no callback.
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    PlanDetailsBean bean = gson.fromJson(s, PlanDetailsBean.class);
                    planView.showPlanDetails(bean.getData());
                } catch (Exception ignored) {
                }
            }

            // Failures give the view no callback.
            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void addPlan(final PlanView planView, String date, String time, String msg, String courseType, String courseId, final Context context) {
        c.e.a.k.b request = c.e.a.a.m("https://api.courses.example/mv1/user-plan");
        request.w(context.getClass().getSimpleName());
        request.v("exec_date", date);
        request.v("exec_time", time);
        request.v("remark", msg);
        request.v("extra_type", courseType);
        request.v("extra_id", courseId);
        request.e(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    // Called on any success; the response body is not read.
                    planView.onPlanAdded();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

}
