/*
 * Screen callbacks for course details: the buy status as an int, full and partial detail data, the
 * last watched video to play, and a call to open the order editing screen.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;

public interface CourseDetailsView {
    void updateBuyStatus(int buyStatus);

    void navigateToEditOrder();

    void showCourseDetail(CourseDetailsBean.DataBean dataBean);

    void showPartCourseDetail(PartCourseDetailsBean.DataBean dataBean);

    void playLastWatchedVideo(LastWatchVideoBean.DataBean dataBean);
}
