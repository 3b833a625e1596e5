package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LiveDetailView;

public interface CourseRecordLoader {
    void loadCourses(LiveDetailView view, int page, Context context);
    void loadStudyRecords(LiveDetailView view, int page, Context context);
}
