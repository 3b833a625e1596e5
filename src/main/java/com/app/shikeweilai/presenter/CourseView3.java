package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;

import java.util.List;

/**
 * What CourseRecordLoader2 reports to. VideoPresenter3 implements the first names; the loader
 * calls the second ones (defaults below), which hand on to them.
 */
public interface CourseView3 {
    void showVideo(VideoBean entity);

    void showProgress(int buyStatus);

    void showMessage(String error);

    void showCourseDetails(CourseDetailsBean.DataBean bean);

    void showPartCourseDetails(PartCourseDetailsBean.DataBean bean);

    void showVideoRecords(List<VideoRecordBean.DataBean> records);

    void showLastWatch(LastWatchVideoBean.DataBean bean);

    void showStatus(String seconds);

    void showEmpty();

    default void showChapters(VideoBean bean) {
        showVideo(bean);
    }

    default void showBuyStatus(int buyStatus) {
        showProgress(buyStatus);
    }

    default void showChapterError(String error) {
        showMessage(error);
    }

    default void showChapterTime(String seconds) {
        showStatus(seconds);
    }

    default void showRecordList(List<VideoRecordBean.DataBean> records) {
        showVideoRecords(records);
    }

    default void showLastRecord(LastWatchVideoBean.DataBean bean) {
        showLastWatch(bean);
    }

    default void showNoLastRecord() {
        showEmpty();
    }
}
