/*
 * Pages a teacher's live classrooms. getTeacherLive hands the request to LiveListRequest with this
 * presenter as its LiveView, and the page and end-of-list callbacks go on to the screen while it
 * is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.LiveListRequest;
import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/** A teacher's live classrooms, paged, through LiveListRequest. */
public class LivePresenterImpl2 implements LivePresenter, LiveView {
    /**
     * This field holds the screen's LiveView, fully qualified to tell it apart from the callback
     * interface of the same name that this class implements.
     */
    private com.app.shikeweilai.view.LiveView view;
    private final LiveListRequest model = new LiveListRequest();

    public LivePresenterImpl2(com.app.shikeweilai.view.LiveView view) {
        this.view = view;
    }

    @Override
    public void getTeacherLive(int page, String teacherId, Context context) {
        model.loadLiveList(this, page, teacherId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showLiveList(List<LiveListBean.DataBean.ListBean> list) {
        if (view != null) view.showLives(list);
    }

    @Override
    public void onNoMoreData() {
        if (view != null) view.showLoadMoreEnd();
    }
}
