/*
 * Contract for paging a teacher's lives and releasing the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface LivePresenter {
    void getTeacherLive(int page, String teacherId, Context context);

    void detachView();
}
