package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.TeacherView2;

/**
 * Only followTeacher carries a handle alongside the id; the other three take the teacher id
 * alone.
 */
public interface ExamActionCallback {

    public void followTeacher(TeacherView2 view, String followedId,int handle,Context context);
    public void loadLiveStatus(TeacherView2 view,String teacherId,Context context);
    public void loadFollowStatus(TeacherView2 view,String followedId,Context context);
    public void loadTeacherDetails(TeacherView2 view,String teacherId,Context context);


}
