package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CurriculumView2;

/**
 * Results go to the CurriculumView2 argument. Only loadStudyStatus takes a page.
 */
public interface StudyService {
    void loadStudyStatus(CurriculumView2 view, int page, int classroom_type, Context context);

    void loadStudyList(CurriculumView2 view, int classroom_type, String status, Context context);
}
