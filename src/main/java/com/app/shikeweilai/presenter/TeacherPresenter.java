/*
 * Requests about a classroom's teachers: their list, subscribing to one, their follow states by
 * id, and detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface TeacherPresenter {
    void loadTeachers(String classroomId, Context context);

    void subscribeTeacher(String teacherId, int handle, Context context);

    void loadFollowStatus(String teacherIds, Context context);

    void detachView();
}
