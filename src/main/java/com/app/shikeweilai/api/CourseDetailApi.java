package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView2;

/**
 * loadCourseInfo takes no id; loadCourseList filters by id, order and status.
 */
public interface CourseDetailApi {
    void loadCourseList(CourseView2 view, int id, String order, String status, Context context);
    void loadCourseInfo(CourseView2 view,Context context);
}
