/*
 * Requests of the public class screen: subjects, a page of courses, release.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface PublicClassPresenter {
    void loadSubjects(Context context);

    void loadCourses(int page, String subjectId, Context context);

    void release();
}
