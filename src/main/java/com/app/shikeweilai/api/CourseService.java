package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView;

/**
 * typeId selects which courses are loaded into courseView.
 */
public interface CourseService {
    void loadCourseSubjects(CourseView courseView, Context context);

    void loadCourses(CourseView courseView, int typeId, Context context);

}
