/*
 * Declares three teacher calls, each reporting to a TeacherView: a classroom's teachers, a follow
 * status, and a follow change.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.TeacherView;

public interface TeacherService {
    void loadTeachers(TeacherView view, String classroom_id, Context context);
    void loadFollowStatus(TeacherView view, String followed_id, Context context);
    void followTeacher(TeacherView view, String followed_id,int handle, Context context);
}
