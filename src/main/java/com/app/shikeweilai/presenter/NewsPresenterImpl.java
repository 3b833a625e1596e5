/*
 * Feeds the news tab its categories. requestNewsTypes passes the subject to ArticleCategoryRequest
 * with this presenter as the listener. showCategories hands the list to the screen's showNewsTypes
 * while the screen is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ArticleCategoryRequest;
import com.app.shikeweilai.api.SingleActionCallback;
import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.view.NewsView;

import java.util.List;

/**
 * Loads a subject's news types through ArticleCategoryRequest for the news tab.
 */
public class NewsPresenterImpl implements NewsPresenter, ArticleCategoryView {

    private NewsView view;
    private SingleActionCallback model;

    public NewsPresenterImpl(NewsView view) {
        this.view = view;
        this.model = new ArticleCategoryRequest();
    }

    @Override
    public void requestNewsTypes(String subjectId, Context context) {
        model.loadCategories(this, subjectId, context);
    }

    @Override
    public void showCategories(List<NewTypeBean.DataBean> categories) {
        if (view != null) {
            view.showNewsTypes(categories);
        }
    }

    /**
     * After this, a category list still in flight is dropped by the null check in showCategories.
     */
    @Override
    public void detachView() {
        view = null;
    }
}
