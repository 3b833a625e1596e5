/*
 * Fetches a live's stream address by live and classroom ids and passes it to the screen's
 * onLiveUrlLoaded while the screen is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.FeedbackService;
import com.app.shikeweilai.api.LivePlayApi;
import com.app.shikeweilai.bean.ExamTypeBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.view.OutLineView;

import java.util.List;

/**
 * Asks LivePlayApi for a live's stream (live-course/play-url). LivePlayApi reports through
 * FeedbackView, whose feedback callbacks never come here.
 */
public class OutLinePresenterImpl implements OutLinePresenter, FeedbackView {

    private OutLineView view;
    private FeedbackService model;

    public OutLinePresenterImpl(OutLineView view) {
        this.view = view;
        this.model = new LivePlayApi();
    }

    @Override
    public void getLiveUrl(String liveId, String classroomId, Context context) {
        model.loadLiveUrl(this, liveId, classroomId, context);
    }

    @Override
    public void showLiveUrl(LiveUrlBean.DataBean data) {
        if (view != null) {
            view.onLiveUrlLoaded(data);
        }
    }

    /**
     * This body and the next two are empty, so exam types, upload tokens or a submit result that
     * reach this presenter change nothing.
     */
    @Override
    public void showExamTypes(List<ExamTypeBean.DataBean> list) {
    }

    @Override
    public void showQiniuToken(String key, String uploadToken) {
    }

    @Override
    public void showSubmitSuccess() {
    }

    /**
     * Named onDestroy rather than detachView; after it runs, a stream address that arrives late is
     * dropped.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
