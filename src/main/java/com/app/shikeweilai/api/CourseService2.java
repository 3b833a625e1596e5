package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView5;

/**
 * This is a void contract; the course list reaches callers only through courseImpl.
 */
public interface CourseService2 {
    void loadCourseList(CourseView5 courseImpl, int pageIndex, String type , Context context);
}
