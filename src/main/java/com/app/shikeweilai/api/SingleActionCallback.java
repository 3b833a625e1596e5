package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ArticleCategoryView;

/**
 * One action taking an id string, reporting to an ArticleCategoryView.
 */
public interface SingleActionCallback {
    public void onSingleAction(ArticleCategoryView view,String id, Context context);
}
