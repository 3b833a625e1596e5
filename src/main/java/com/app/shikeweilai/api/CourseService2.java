package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseView5;

/**
 * This is a void contract; the question list reaches callers only through courseImpl.
 */
public interface CourseService2 {
    void loadFrequentQuestions(CourseView5 courseImpl, int page, String problemTypeId, Context context);
}
