/*
 * Loads the course tab's live list. loadLiveList passes page, free flag and subject to LiveListApi
 * with this presenter as the listener. A page goes to showLiveList and the end of the list to
 * showLoadEnd. A failure only calls hideRefresh, and no error detail reaches the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.LiveListApi;
import com.app.shikeweilai.api.ProgressUpdater;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.view.LiveView3;

import java.util.List;

/** Joins the course tab's live list to LiveListApi: loadLiveList asks for a page of a subject's lives. */
public class LivePresenterImpl4 implements ProgressActionView, LiveListView {
    private LiveView3 view;
    private ProgressUpdater model;

    public LivePresenterImpl4(LiveView3 view) {
        this.view = view;
        this.model = new LiveListApi();
    }

    @Override
    public void loadLiveList(int page, int isFree, String subjectId, Context context) {
        model.loadLiveList(this, page, isFree, subjectId, context);
    }

    @Override
    public void detachView() {
        // Once this runs, late results from a request still in flight are dropped.
        view = null;
    }

    @Override
    public void showLiveList(List<LiveListBean.DataBean.ListBean> list) {
        if (view != null) view.showLiveList(list);
    }

    @Override
    public void showNoMoreData() {
        if (view != null) view.showLoadEnd();
    }

    @Override
    public void onLoadFailed() {
        if (view != null) view.hideRefresh();
    }
}
