/*
 * Requests of the recommended course list: a page of classrooms, detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface RecommendPresenter {
    void loadCurriculums(int page, int classroomType, String subjectId, Context context);

    void detachView();
}
