/*
 * Declares loading the subjects, and loading one course page filtered by classroom type, subject
 * and year.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CourseCenterPresenter {
    void getSubjectList(Context context);

    void getCourseList(int page, int classroomType, String subjectId, int year, Context context);

    void detachView();
}
