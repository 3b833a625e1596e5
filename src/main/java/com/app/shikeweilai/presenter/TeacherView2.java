package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.TeacherDetailsBean;

/** What TeacherRequest reports to: follow changed, a status (followed or live), the teacher's details. */
public interface TeacherView2 {
    void onFollowChanged();

    void showFollowStatus(boolean followed);

    void showTeacherDetails(TeacherDetailsBean.DataBean data);
}
