/*
 * Starts loading one page of a teacher's audition courses.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ListenPresenter {
    void getTeacherAudition(int page, String teacherId, Context context);

    void detachView();
}
