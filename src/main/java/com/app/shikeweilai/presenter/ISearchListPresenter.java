/*
 * Starts one page of a keyword search, narrowed by subject and by a type string.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The single-kind search screen's presenter.
 */
public interface ISearchListPresenter {
    void search(String subjectId, String type, int page, String keyword, Context context);

    void release();
}
