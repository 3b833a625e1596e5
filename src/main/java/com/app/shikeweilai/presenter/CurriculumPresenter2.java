package com.app.shikeweilai.presenter;

import android.content.Context;

/** The course tab's course list requests. */
public interface CurriculumPresenter2 {
    void loadCurriculum(int page, int classroomType, String subjectId, Context context);

    void detachView();
}
