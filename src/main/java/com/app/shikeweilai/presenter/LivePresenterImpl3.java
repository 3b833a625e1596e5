/*
 * Serves the live classroom page. The screen asks for a classroom's details and its buy status by
 * classroom id, and LiveApi loads each with this presenter as the listener. The detail is passed
 * to showDetail and the status to onPurchaseStateChanged.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CourseRecordLoader;
import com.app.shikeweilai.api.LiveApi;
import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.view.LiveView2;

/**
 * The live classroom page through LiveApi: loadLiveDetail loads its details, loadBuyStatus its buy status.
 */
public class LivePresenterImpl3 implements LikeActionView, LiveDetailView {

    private LiveView2 view;
    private CourseRecordLoader model;

    public LivePresenterImpl3(LiveView2 view) {
        this.view = view;
        this.model = new LiveApi();
    }

    @Override
    public void loadLiveDetail(int classroomId, Context context) {
        model.loadLiveDetail(this, classroomId, context);
    }

    @Override
    public void loadBuyStatus(int classroomId, Context context) {
        model.loadBuyStatus(this, classroomId, context);
    }

    @Override
    public void showLiveDetail(LiveDetailBean.DataBean entity) {
        if (view != null) {
            view.showDetail(entity);
        }
    }

    @Override
    public void showBuyStatus(int buyStatus) {
        if (view != null) {
            view.onPurchaseStateChanged(buyStatus);
        }
    }

    /**
     * After this, detail or status results that arrive late are dropped by the null checks.
     */
    @Override
    public void detachView() {
        view = null;
    }
}
