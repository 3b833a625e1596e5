/*
 * Pages the user's own lives by subject. getMyLiveList hands the request to LiveListApi2 with this
 * presenter as the listener, which reports back through showItems and showNoMoreData. Both forward
 * to the held MyLiveView until detachView clears it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ItemLoadApi;
import com.app.shikeweilai.api.LiveListApi2;
import com.app.shikeweilai.bean.MyLiveBean;
import com.app.shikeweilai.view.MyLiveView;

import java.util.List;

/**
 * My lives, page by page, through LiveListApi2.
 */
public class LivePresenterImpl implements LivePresenter2, ItemView {

    private MyLiveView view;
    private ItemLoadApi model;

    public LivePresenterImpl(MyLiveView view) {
        this.view = view;
        this.model = new LiveListApi2();
    }

    @Override
    public void getMyLiveList(int page, String subjectId, Context context) {
        // Passes this as the callback target, so results come back through this presenter's
        // ItemView methods.
        model.loadMyLives(this, page, subjectId, context);
    }

    @Override
    public void showItems(List<MyLiveBean.DataBean.ListBean> list) {
        if (view != null) {
            view.appendLives(list);
        }
    }

    @Override
    public void showNoMoreData() {
        if (view != null) {
            view.showLoadEnd();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
