/*
 * Drives a paged course list. loadCourses passes page, classroom type, subject and year unchanged
 * to a CourseListRequester, with this presenter as its callback. Courses and the end-of-list
 * signal come back through showCourses and showNoMoreData. Both reach the page view only until
 * detachView clears it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.api.CourseListRequester;
import com.app.shikeweilai.api.CourseListService;
import com.app.shikeweilai.view.CourseListPageView;

import java.util.List;

public class CourseListPresenter2 implements CourseListPresenter, CourseListView {

    private CourseListPageView view;
    private CourseListService model;

    public CourseListPresenter2(CourseListPageView view) {
        this.view = view;
        this.model = new CourseListRequester();
    }

    @Override
    public void showNoMoreData() {
        if (view != null) {
            view.showNoMoreData();
        }
    }

    @Override
    public void showCourses(List<CourseListBean.DataBean.ListBean> items) {
        if (view != null) {
            view.showCourses(items);
        }
    }

    @Override
    public void loadCourses(int page, int classroomType, int subjectId, int year, Context context) {
        model.loadCourses(this, page, classroomType, subjectId, year, context);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
