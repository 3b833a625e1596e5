/*
 * Re-fetches a lesson's video through VideoChapterRequest using the classroom, course, chapter and
 * item ids, and hands the result to the screen's onVideoUrlLoaded. downloadVideo passes the lesson
 * straight to the model, and the screen gets no callback from this class about the download.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CourseDetailsApi;
import com.app.shikeweilai.api.VideoChapterRequest;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.view.OffLineVideoListDownloadingView;

/** Restarting a download from the offline list: the video's address again, then its task, through VideoChapterRequest. */
public class OffLineVideoListDownloadingPresenterImpl implements OffLineVideoListDownloadingPresenter, CourseChapterView {
    private OffLineVideoListDownloadingView view;
    private final CourseDetailsApi model = new VideoChapterRequest();

    public OffLineVideoListDownloadingPresenterImpl(OffLineVideoListDownloadingView view) {
        this.view = view;
    }

    @Override
    public void getVideoUrl(int classroomId, int courseId, int chapterId, int itemId, Context context) {
        model.loadChapter(this, classroomId, courseId, chapterId, itemId, context);
    }

    @Override
    public void downloadVideo(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson) {
        // Unlike getVideoUrl this takes no Context, and this class has no callback for its result.
        model.downloadVideo(this, lesson);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showVideo(VideoBean videoBean) {
        if (view != null) view.onVideoUrlLoaded(videoBean);
    }
}
