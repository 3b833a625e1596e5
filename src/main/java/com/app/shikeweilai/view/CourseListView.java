package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseListBean;

import java.util.List;

/** A course list by type. */
public interface CourseListView {
    void showData(List<CourseListBean.DataBean.ListBean> beans);

    void showLoadEnd();
}
