package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CurriculumView2;

/**
 * Results go to the CurriculumView2 argument. Only loadMyCurriculums takes a page.
 */
public interface StudyService {
    void loadCourseChapters(CurriculumView2 view, int courseId, int classroomId, Context context);

    void loadMyCurriculums(CurriculumView2 view, int page, String status, Context context);
}
