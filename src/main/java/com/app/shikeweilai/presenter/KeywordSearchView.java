/*
 * Requests one page of search results by subject, type and keyword; SearchPresenter implements it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface KeywordSearchView extends BaseView {
    void loadSearchResults(String subjectId, String type, int page, String keyword, Context context);
}
