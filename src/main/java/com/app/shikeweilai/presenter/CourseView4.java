package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;

/**
 * What CourseRequester reports to: course details (full or package), buy status, last watched video, cart.
 */
public interface CourseView4 {
    void onAddCartSuccess();

    void setBuyStatus(int buyStatus);

    void setCourseDetails(CourseDetailsBean.DataBean dataBean);

    void setPartCourseDetails(PartCourseDetailsBean.DataBean dataBean);

    void setLastWatchVideo(LastWatchVideoBean.DataBean dataBean);
}
