/*
 * Contract for paging the user's courses by status and starting to learn one.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface MineCoursePresenter {
    void loadCourses(int page, String status, Context context);

    void startLearning(int courseId, int classroomId, Context context);

    void detachView();
}
