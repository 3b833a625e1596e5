package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView2;

/**
 * loadSubjects takes no id; loadMyCurriculums filters by page, subjectId and status.
 */
public interface CourseDetailApi {
    void loadMyCurriculums(CourseView2 view, int page, String subjectId, String status, Context context);
    void loadSubjects(CourseView2 view,Context context);
}
