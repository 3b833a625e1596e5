/*
 * Screen callbacks for a course's teachers: the teacher list, their follow states, and a subscribe
 * toggle for one followed id.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.bean.FollowStatusBean;

import java.util.List;

public interface CourseTeacherView {
    void showTeachers(List<CourseTeacherBean.DataBean> teachers);

    void showFollowStatus(List<FollowStatusBean.DataBean> status);

    void toggleSubscribe(String followedId);
}
