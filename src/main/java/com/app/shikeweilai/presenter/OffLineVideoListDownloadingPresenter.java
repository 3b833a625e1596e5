/*
 * Contract for fetching a lesson's video address by its four ids, starting its download, and
 * releasing the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;

public interface OffLineVideoListDownloadingPresenter {
    void getVideoUrl(int classroomId, int courseId, int chapterId, int itemId, Context context);

    void downloadVideo(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson);

    void detachView();
}
