/*
 * Request side of the home page, where each method only starts a load and returns nothing, so
 * results must come back through a separate callback. detachView lets an implementation drop its
 * view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/** The home page's requests. */
public interface HomeDataApi {
    void loadRecommendedCourses(int page, int classroomType, String subjectId, Context context);

    void loadPublicClasses(int page, String subjectId, int isPublic, Context context);

    void loadTodayLives(String subjectId, Context context);

    void loadPromotion(int advertiseIds, Context context);

    void loadAdvertises(String categoryId, String advertiseType, Context context);

    void loadUserInfo(Context context);

    void loadLiveUrl(String liveId, String classroomId, Context context);

    void checkSignUp(int classroomId, Context context);

    void detachView();
}
