package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.AuditionCourseBean;

import java.util.List;

/** What AuditionCourseRequest reports to: a page of audition classrooms, and the last page. */
public interface AuditionView {
    void showCourses(List<AuditionCourseBean.DataBean.ListBeanX> list);

    void onNoMoreData();
}
