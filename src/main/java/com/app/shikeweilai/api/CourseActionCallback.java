package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CourseActionHandler;

/**
 * A single action keyed by article id, reporting to a CourseActionHandler.
 */
public interface CourseActionCallback {
    public void loadNews(CourseActionHandler view,int id,Context context);
}
