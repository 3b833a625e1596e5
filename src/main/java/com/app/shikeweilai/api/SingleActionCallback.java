package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ArticleCategoryView;

/**
 * One action taking a subject string, reporting to an ArticleCategoryView.
 */
public interface SingleActionCallback {
    public void loadCategories(ArticleCategoryView view,String subject, Context context);
}
