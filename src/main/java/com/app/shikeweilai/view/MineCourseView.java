/*
 * Callbacks for the user's course list: append a page, mark its end, or open the video screen with
 * a course's chapters.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;

import java.util.ArrayList;
import java.util.List;

public interface MineCourseView {
    void onNoMoreData();

    void onCoursesLoaded(List<MyCurriculumBean.DataBean.ListBean> listBeans);

    void openCurriculumVideo(ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapter);
}
