/*
 * Starts one page of a teacher's courses of a given type.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CurriculumPresenter {
    void getTeacherCurriculum(int page, int type, String teacherId, Context context);

    void detachView();
}
