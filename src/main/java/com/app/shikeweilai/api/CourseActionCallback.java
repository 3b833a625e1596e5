package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView;

/**
 * A single action keyed by list position, reporting to a CourseView.
 */
public interface CourseActionCallback {
    public void onCourseAction(CourseView view,int position,Context context);
}
