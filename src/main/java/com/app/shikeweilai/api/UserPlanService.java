/*
 * Declares the plan calls: loading one plan's details by id, and adding a plan with a date, time,
 * note and course type and id.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PlanView;

public interface UserPlanService {
    /**
     * 请求计划详情
     */
    void getPlanDetail(PlanView planView, String id, Context context);

    /**
     * 添加计划
     */
    void addPlan(PlanView planView, String date, String time, String msg, String courseType, String courseId, Context context);
}
