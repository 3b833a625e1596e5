package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.presenter.CourseChapterView;

/**
 * loadCourseDetails takes a chapter list entry and no Context. loadChapters takes paging and id
 * arguments.
 */
public interface CourseDetailsApi {

    /**
     * 课程详情
     */
    void loadCourseDetails(CourseChapterView view, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);

    /**
     * 获取章节
     */
    void loadChapters(CourseChapterView view, int page, int isFree, int courseId, int classroom_id, Context context);

}
