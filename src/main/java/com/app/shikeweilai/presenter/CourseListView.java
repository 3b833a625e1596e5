package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseListBean;

import java.util.List;

/** What CourseListRequester reports: a page of courses, and the last page. */
public interface CourseListView {
    void showCourses(List<CourseListBean.DataBean.ListBean> items);

    void showNoMoreData();
}
