/*
 * Screen callbacks for a course center: a subject list, batches of course items to append, and a
 * signal that no more data remain.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

public interface CourseCenterView {
    void showSubjects(List<SubjectBean.DataBean> subjectList);

    void showNoMoreData();

    void appendCourses(List<CurriculumBean.DataBean.ListBean> courseList);
}
