package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PlanView2;

/**
 * Only onLessonActionA takes a position; onLessonActionB works by id alone.
 */
public interface LessonActionCallback {
    public void onLessonActionA(PlanView2 view, int position,String nn, Context context);
    public void onLessonActionB(PlanView2 view,String id, Context context);
}
