package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.presenter.CourseChapterView;

/**
 * showChapter takes a chapter list entry and no Context. showChapterPage takes the video's ids.
 */
public interface CourseDetailsApi {

    /**
     * 课程详情
     */
    void showChapter(CourseChapterView view, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);

    /**
     * 获取章节
     */
    void showChapterPage(CourseChapterView view, int classroom_id, int courseId, int chapterId, int itemId, Context context);

}
