/*
 * Declares loading a live course's details and a classroom's buy status, both reported to a
 * LiveDetailView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.LiveDetailView;

public interface CourseRecordLoader {
    void loadLiveDetail(LiveDetailView view, int id, Context context);
    void loadBuyStatus(LiveDetailView view, int classroomId, Context context);
}
