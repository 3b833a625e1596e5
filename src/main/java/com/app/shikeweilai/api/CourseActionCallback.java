package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseActionHandler;

/**
 * A single action keyed by list position, reporting to a CourseActionHandler.
 */
public interface CourseActionCallback {
    public void onCourseAction(CourseActionHandler view,int position,Context context);
}
