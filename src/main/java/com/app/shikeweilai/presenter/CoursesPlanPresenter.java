/*
 * Starts one page of the user's courses for a status string.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CoursesPlanPresenter {
    void loadMyCourses(int page, String status, Context context);

    void detachView();
}
