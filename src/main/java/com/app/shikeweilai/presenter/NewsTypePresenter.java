/*
 * Contract for paging one news category's articles, with limit and status filters.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * A news type page's presenter.
 */
public interface NewsTypePresenter {
    void getNewsList(int page, int limit, String subjectId, int categoryId, int status, Context context);

    void detachView();
}
