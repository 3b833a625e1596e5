/*
 * Screen callbacks to show a page of audition courses or end loading.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.AuditionCourseBean;

import java.util.List;

public interface ListenView {
    void showLoadMoreEnd();

    void showAuditions(List<AuditionCourseBean.DataBean.ListBeanX> data);
}
