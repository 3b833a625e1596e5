package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.presenter.CourseChapterView;

/**
 * downloadVideo takes a chapter list entry and no Context. loadChapter takes the video's ids.
 */
public interface CourseDetailsApi {

    /**
     * 课程详情
     */
    void downloadVideo(CourseChapterView view, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);

    /**
     * 获取章节
     */
    void loadChapter(CourseChapterView view, int classroom_id, int courseId, int chapterId, int itemId, Context context);

}
