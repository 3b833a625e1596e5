/*
 * Requests of the teacher ranking screen: followed teachers and ranked teachers, paged by subject,
 * and detachment.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface RankingTeacherPresenter {
    void getFollowedTeachers(int page, int subjectId, Context context);

    void getRankingTeachers(int page, int subjectId, Context context);

    void detachView();
}
