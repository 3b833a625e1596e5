/*
 * Connects a video playback screen to a CourseRecordLoader2. Requests for course details, chapter
 * video info, buy status, play progress, the last watched video and record lists each go to the
 * loader, with this presenter as its callback. Replies return through the CourseView3 methods and
 * pass to the matching screen method, but only while the view field is set. detachView clears it,
 * so late replies are dropped. Saving and fetching progress both address one item by classroom,
 * course, chapter and item ids.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoRecordBean;
import com.app.shikeweilai.api.CourseRecordApi;
import com.app.shikeweilai.api.CourseRecordLoader2;
import com.app.shikeweilai.view.PlayVideoView;

import java.util.List;

public class VideoPresenter3 implements VideoPresenter, CourseView3 {
    /**
     * Cleared by detachView; every show method checks it before calling the screen.
     */
    private PlayVideoView view;

    private CourseRecordApi model;

    public VideoPresenter3(PlayVideoView view) {
        this.view = view;
        this.model = new CourseRecordLoader2();
    }

    @Override
    public void showVideo(VideoBean entity) {
        if (view != null) {
            view.showVideo(entity);
        }
    }

    /**
     * buyStatus is an int passed on untouched; this class gives it no meaning.
     */
    @Override
    public void showBuyStatus(int buyStatus) {
        if (view != null) {
            view.showBuyStatus(buyStatus);
        }
    }

    /**
     * Chapter errors reach the screen as a plain message through showMessage.
     */
    @Override
    public void showChapterError(String error) {
        if (view != null) {
            view.showMessage(error);
        }
    }

    /**
     * Details can come back as CourseDetailsBean or PartCourseDetailsBean data, and each is
     * forwarded by its own method.
     */
    @Override
    public void showCourseDetails(CourseDetailsBean.DataBean bean) {
        if (view != null) {
            view.showCourseDetails(bean);
        }
    }

    @Override
    public void showPartCourseDetails(PartCourseDetailsBean.DataBean bean) {
        if (view != null) {
            view.showPartCourseDetails(bean);
        }
    }

    @Override
    public void showVideoRecords(List<VideoRecordBean.DataBean> parseArray) {
        if (view != null) {
            view.showVideoRecords(parseArray);
        }
    }

    @Override
    public void showLastWatch(LastWatchVideoBean.DataBean bean) {
        if (view != null) {
            view.showLastWatch(bean);
        }
    }

    /**
     * The seconds arrive as a String and are passed on unparsed.
     */
    @Override
    public void showChapterTime(String seconds) {
        if (view != null) {
            view.showChapterTime(seconds);
        }
    }

    @Override
    public void showNoLastRecord() {
        if (view != null) {
            view.showNoLastRecord();
        }
    }

    /**
     * Names differ from the loader's: getLastWatchVideo calls fetchLastRecord, and getVideoInfo
     * calls fetchChapters.
     */
    @Override
    public void getLastWatchVideo(int id, Context context) {
        model.fetchLastRecord(this, id, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void getCourseDetails(int id, Context context) {
        model.fetchCourseDetails(this, id, context);
    }

    /**
     * The four int ids pin down one item, so a swapped order still compiles but addresses another
     * item.
     */
    @Override
    public void getVideoInfo(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        model.fetchChapters(this, classroomId, courseId, chapterId, itemId, context);
    }

    @Override
    public void getBuyStatus(int classroomId, Context context) {
        model.fetchBuyStatus(this, classroomId, context);
    }

    @Override
    public void savePlayProgress(int classroomId, int courseId, int chapterId, int itemId, double duration, Context context) {
        // Argument order matters: classroomId, courseId, chapterId, then itemId and duration. The
        // ints are positional and easy to swap.
        model.saveDuration(this, classroomId, courseId, chapterId, itemId, duration, context);
    }

    /**
     * The record list for this id is requested with fetchRecordList.
     */
    @Override
    public void getVideoRecords(int id, Context context) {
        model.fetchRecordList(this, id, context);
    }

    @Override
    public void getPlayProgress(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        // Takes the same leading classroomId, courseId, chapterId and itemId as savePlayProgress, but no duration.
        model.fetchChapterProgress(this, classroomId, courseId, chapterId, itemId, context);
    }
}
