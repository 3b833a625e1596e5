/*
 * Reads one study plan by id and adds a new plan, reporting to a PlanView. Reading uses a GET with
 * the id appended to the user-plan path. Adding posts form fields to that same path.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.PlanDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PlanView;

public class UserPlanRequest implements UserPlanService {
    @Override
    public void getPlanDetail(final PlanView planView, String id, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/user-plan/" + id);
        request.tag(context.getClass().getSimpleName());
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    PlanDetailsBean bean = gson.fromJson(s, PlanDetailsBean.class);
                    // Only the data field of PlanDetailsBean is passed on. A parse error leaves
                    // the view without a call.
                    planView.showPlanDetails(bean.getData());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void addPlan(final PlanView planView, String date, String time, String msg, String courseType, String courseId, final Context context) {
        com.lzy.okgo.request.PostRequest request = com.lzy.okgo.OkGo.post("https://api.courses.example/mv1/user-plan");
        request.tag(context.getClass().getSimpleName());
        request.params("exec_date", date);
        request.params("exec_time", time);
        request.params("remark", msg);
        request.params("extra_type", courseType);
        request.params("extra_id", courseId);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    // The reply body is never parsed, so any success reported by JsonCallback
                    // counts as added. The try only catches exceptions thrown by onPlanAdded
                    // itself.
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
