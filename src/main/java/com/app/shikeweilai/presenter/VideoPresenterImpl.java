/*
 * Forwards a video's four ids to CourseChapterApi's loadChapters and a chosen lesson to its
 * downloadVideo, each time with itself as the ChapterView callback. The video information comes
 * back through showVideo and is handed to VideoView. detachView nulls the view, so a late answer
 * is dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CourseChapterApi;
import com.app.shikeweilai.api.CourseChapterService;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.view.VideoView;

/** Picking videos to download: a video's address, then its download task, through CourseChapterApi. */
public class VideoPresenterImpl implements VideoPresenter2, ChapterView {
    private VideoView view;
    private final CourseChapterService model = new CourseChapterApi();

    public VideoPresenterImpl(VideoView view) {
        this.view = view;
    }

    @Override
    public void loadVideoInfo(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        model.loadChapters(this, classroomId, courseId, chapterId, itemId, context);
    }

    @Override
    public void addDownloadTask(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson) {
        // Only showVideo passes anything to the view, so no result of the download reaches it
        // through this class.
        model.downloadVideo(this, lesson);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showVideo(VideoBean videoBean) {
        if (view != null) view.onVideoInfoLoaded(videoBean);
    }
}
