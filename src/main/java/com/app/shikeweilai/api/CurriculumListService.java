/*
 * Declares the single call that loads one page of classrooms into a CurriculumListView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CurriculumListView;

public interface CurriculumListService {
    void loadClassrooms(CurriculumListView view, int int_page, int int_id, String order, Context context);
}
