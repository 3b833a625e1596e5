package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PlanView2;

/**
 * Only loadPlans takes a page; deletePlans works by ids alone.
 */
public interface LessonActionCallback {
    public void loadPlans(PlanView2 view, int page,String date, Context context);
    public void deletePlans(PlanView2 view,String planIds, Context context);
}
