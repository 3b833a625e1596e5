/*
 * Passes course list requests to a CourseListRequester with itself as the callback, then forwards
 * the page of courses or the last-page signal to the screen, but only while a screen is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CourseListRequester;
import com.app.shikeweilai.api.CourseListService;
import com.app.shikeweilai.bean.CourseListBean;

import java.util.List;

/** Joins CourseListFragment to CourseListRequester. */
public class CourseListPresenterImpl implements CourseListPresenter, CourseListView {
    /**
     * Fully qualified because this class also implements the same-named CourseListView interface
     * of its own package.
     */
    private com.app.shikeweilai.view.CourseListView view;
    private CourseListService model;

    public CourseListPresenterImpl(com.app.shikeweilai.view.CourseListView view) {
        this.view = view;
        this.model = new CourseListRequester();
    }

    @Override
    public void loadCourses(int page, int classroomType, int subjectId, int year, Context context) {
        model.loadCourses(this, page, classroomType, subjectId, year, context);
    }

    @Override
    public void detachView() {
        // Replies arriving afterwards hit the null checks below and are dropped.
        view = null;
    }

    @Override
    public void showCourses(List<CourseListBean.DataBean.ListBean> items) {
        if (view != null) view.showData(items);
    }

    @Override
    public void showNoMoreData() {
        if (view != null) view.showLoadEnd();
    }
}
