/*
 * Every callback here has a default body, so a page overrides only the names it uses, and a name
 * it leaves alone does nothing. The caller only needs the show* methods; each forwards its
 * argument unchanged to the matching name in each set, CurriculumVideoPlaying's first and
 * MyVideoPlayActivity's second, so a page that overrode both would hear both, in that order.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;

import java.util.List;

/**
 * The video pages, as VideoPresenter3 reports to them (the show* names). CurriculumVideoPlaying and
 * MyVideoPlayActivity each take the answers under their own names; each show* hands on to both,
 * and a page leaves the other page's names as they are (empty).
 */
public interface PlayVideoView {
    default void showVideo(VideoBean entity) {
        onVideoLoaded(entity);
        onVideoInfoLoaded(entity);
    }

    default void showBuyStatus(int buyStatus) {
        onBuyStatusLoaded(buyStatus);
        onBuyStatusChanged(buyStatus);
    }

    default void showMessage(String message) {
        showToast(message);
        onMessage(message);
    }

    default void showCourseDetails(CourseDetailsBean.DataBean bean) {
        onCourseDetailLoaded(bean);
        onCourseDetailsLoaded(bean);
    }

    /**
     * This has one target only: MyVideoPlayActivity's names have no part-course callback, so that
     * page never hears of part-course details through this method.
     */
    default void showPartCourseDetails(PartCourseDetailsBean.DataBean bean) {
        onPartCourseLoaded(bean);
    }

    default void showVideoRecords(List<VideoRecordBean.DataBean> records) {
        onWatchRecordsLoaded(records);
        onVideoRecordsLoaded(records);
    }

    default void showLastWatch(LastWatchVideoBean.DataBean bean) {
        onLastWatchLoaded(bean);
        onLastWatchVideoLoaded(bean);
    }

    /**
     * The position passes on as the same String of seconds; parsing it into a number is left to
     * whichever page handles it.
     */
    default void showChapterTime(String seconds) {
        onSeekPosition(seconds);
        seekToTime(seconds);
    }

    /**
     * With no last-watch record, CurriculumVideoPlaying is told to resume and MyVideoPlayActivity
     * to play its first video; neither callback receives an argument.
     */
    default void showNoLastRecord() {
        resumePlayback();
        playFirstVideo();
    }

    // CurriculumVideoPlaying's names
    default void onVideoLoaded(VideoBean videoBean) {
    }

    default void onBuyStatusLoaded(int buyStatus) {
    }

    default void showToast(String text) {
    }

    default void onCourseDetailLoaded(CourseDetailsBean.DataBean data) {
    }

    default void onPartCourseLoaded(PartCourseDetailsBean.DataBean data) {
    }

    default void onWatchRecordsLoaded(List<VideoRecordBean.DataBean> data) {
    }

    default void onLastWatchLoaded(LastWatchVideoBean.DataBean data) {
    }

    default void onSeekPosition(String seconds) {
    }

    default void resumePlayback() {
    }

    // MyVideoPlayActivity's names
    default void onVideoInfoLoaded(VideoBean data) {
    }

    default void onBuyStatusChanged(int buyStatus) {
    }

    default void onMessage(String message) {
    }

    default void onCourseDetailsLoaded(CourseDetailsBean.DataBean data) {
    }

    default void onVideoRecordsLoaded(List<VideoRecordBean.DataBean> data) {
    }

    default void onLastWatchVideoLoaded(LastWatchVideoBean.DataBean data) {
    }

    default void seekToTime(String seconds) {
    }

    /**
     * Ends MyVideoPlayActivity's set, which mirrors CurriculumVideoPlaying's except that it lacks
     * a part-course callback.
     */
    default void playFirstVideo() {
    }
}
