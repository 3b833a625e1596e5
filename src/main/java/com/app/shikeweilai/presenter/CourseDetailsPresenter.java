/*
 * Declares the course detail loads: details by id, and buy status, order preparation and last
 * watched video by classroom id.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CourseDetailsPresenter {
    void getCourseDetails(int id, Context context);

    void getBuyStatus(int classroomId, Context context);

    void prepareOrder(int classroomId, Context context);

    void getLastWatchVideo(int classroomId, Context context);

    void detachView();
}
