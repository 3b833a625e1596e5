/*
 * Declares the two chapter requests that CourseChapterApi implements: loading a chapter's video by
 * classroom, course, chapter and item id, and downloading one chapter video.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.presenter.ChapterView;

/**
 * class 课程章节网络请求
 **/
public interface CourseChapterService {
    void loadChapters(ChapterView chapterView, int classId, int courseId, int chapterId, int childId, Context context);

    void downloadVideo(ChapterView chapterView, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);
}
