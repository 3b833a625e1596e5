/*
 * Requests of the video picker: one video's information by its four ids, a download task for a
 * lesson, detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;

public interface VideoPresenter2 {
    void loadVideoInfo(int classroomId, int courseId, int chapterId, int itemId, Context context);

    void addDownloadTask(CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean lesson);

    void detachView();
}
