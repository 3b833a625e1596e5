package com.app.shikeweilai.presenter;

import android.content.Context;

/** A course list by type and subject, paged. */
public interface CourseListPresenter {
    void loadCourses(int page, int classroomType, int subjectId, int year, Context context);

    void detachView();
}
