/*
 * Three answers: the teachers of a course, their follow states, and a follow change for one id.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.bean.FollowStatusBean;

import java.util.List;

/** What TeacherApi reports to. */
public interface TeacherView {
    void setTeachers(List<CourseTeacherBean.DataBean> teachers);

    void setFollowStatus(List<FollowStatusBean.DataBean> status);

    void onFollowChanged(String followedId);
}
