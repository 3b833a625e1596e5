/*
 * Contract for loading a filtered, paged course list into a CourseListView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseListView;

public interface CourseListService {
    void loadCourses(CourseListView view, int page, int classroom_type, int subject_id, int year, Context context);
}
