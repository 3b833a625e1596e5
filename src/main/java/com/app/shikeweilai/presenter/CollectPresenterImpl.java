/*
 * Passes page loads to FavoriteApi with itself as the FavoriteView. It then forwards each page,
 * and the end-of-list signal, to the screen's CollectQuestionView while one is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.FavoriteApi;
import com.app.shikeweilai.api.FavoriteService;
import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.view.CollectQuestionView;

import java.util.List;

public class CollectPresenterImpl implements CollectPresenter, FavoriteView {
    private CollectQuestionView view;
    private FavoriteService model;

    public CollectPresenterImpl(CollectQuestionView view) {
        this.view = view;
        this.model = new FavoriteApi();
    }

    @Override
    public void loadPage(int page, String keyword, Context context) {
        model.loadFavorites(this, page, keyword, context);
    }

    @Override
    public void showFavorites(List<CollectingBean.DataBean.ListBean> list) {
        // After detach the view is null, so pages that arrive late are dropped instead of reaching
        // a screen that is gone.
        if (view != null) {
            view.addData(list);
        }
    }

    @Override
    public void onLastPage() {
        if (view != null) {
            view.showLoadEnd();
        }
    }

    @Override
    public void detach() {
        view = null;
    }
}
