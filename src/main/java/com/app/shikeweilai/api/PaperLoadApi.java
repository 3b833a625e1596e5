package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.SearchResultView;

/**
 * The caller supplies the subject and type with the paging and keyword values. Results go to the
 * SearchResultView.
 */
public interface PaperLoadApi {
    void search(SearchResultView view, String subjectId, String type, int page, String keyword, Context context);
}
