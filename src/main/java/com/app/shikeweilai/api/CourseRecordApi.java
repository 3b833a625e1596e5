/*
 * Declares seven calls on a classroom id that send their results to a CourseView3 instead of
 * returning them. The variants that take course, chapter and item ids address one item within a
 * course chapter, and saveDuration also sends a watched duration for that item.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView3;

public interface CourseRecordApi {
    void fetchRecordList(CourseView3 view, int id, Context context);

    void fetchBuyStatus(CourseView3 view, int id, Context context);

    void fetchChapterProgress(CourseView3 view, int id, int course_id, int chapter_id, int item_id, Context context);

    void fetchLastRecord(CourseView3 view, int id, Context context);

    void saveDuration(CourseView3 view, int classroom_id, int course_id, int chapter_id, int item_id, double duration, Context context);

    void fetchCourseDetails(CourseView3 view, int id, Context context);

    void fetchChapters(CourseView3 view, int id, int course_id, int chapter_id, int item_id, Context context);
}
