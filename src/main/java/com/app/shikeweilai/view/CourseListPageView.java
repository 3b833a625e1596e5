/*
 * Callbacks for a paged course list: the items to show, and a signal that no more data remain.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseListBean;

import java.util.List;

/** The screen CourseListPresenter2 drives. */
public interface CourseListPageView {
    void showCourses(List<CourseListBean.DataBean.ListBean> items);

    void showNoMoreData();
}
