package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PracticeView;

/**
 * Results go to the PracticeView argument. Both take a page and a subject id.
 */
public interface PracticeService {
    void loadFavoriteTeachers(PracticeView view, int page, int subjectId, Context context);

    void loadTeachers(PracticeView view, int page, int subjectId, Context context);

}
