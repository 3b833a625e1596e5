package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;

import java.util.List;

/**
 * What CourseRecordLoader2 reports to: a video's address, the buy status, a chapter request's
 * error, course details, the video records, the last watched video (or none), a chapter's time.
 */
public interface CourseView3 {
    void showVideo(VideoBean entity);

    void showBuyStatus(int buyStatus);

    void showChapterError(String error);

    void showCourseDetails(CourseDetailsBean.DataBean bean);

    void showPartCourseDetails(PartCourseDetailsBean.DataBean bean);

    void showVideoRecords(List<VideoRecordBean.DataBean> records);

    void showLastWatch(LastWatchVideoBean.DataBean bean);

    void showChapterTime(String seconds);

    void showNoLastRecord();
}
