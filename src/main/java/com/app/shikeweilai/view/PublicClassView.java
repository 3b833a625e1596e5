/*
 * Public class screen callbacks: append a page of audition courses, mark the end, and show the
 * subject list.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

public interface PublicClassView {
    void addCourses(List<AuditionCourseBean.DataBean.ListBeanX> data);

    void showLoadEnd();

    void showSubjects(List<SubjectBean.DataBean> data);
}
