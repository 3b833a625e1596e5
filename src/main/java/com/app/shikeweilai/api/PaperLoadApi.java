package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.SearchResultView;

/**
 * The caller supplies the URL with the paging and title values. Results go to the
 * SearchResultView.
 */
public interface PaperLoadApi {
    void loadExamPaper(SearchResultView view, String url, String title, int page, String s_title, Context context);
}
