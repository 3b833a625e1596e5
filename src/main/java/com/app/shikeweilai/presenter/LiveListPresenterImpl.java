package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamRecordService;
import com.app.shikeweilai.api.LiveListRequester;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.view.LiveListView;

import java.util.List;

/**
 * Loads the live list through LiveListRequester, which sends the price type as well as the subject.
 */
public class LiveListPresenterImpl implements LiveListPresenter, ExamRecordView {

    private LiveListView view;
    private ExamRecordService model;

    public LiveListPresenterImpl(LiveListView view) {
        this.view = view;
        this.model = new LiveListRequester();
    }

    @Override
    public void getLiveList(int page, int isFree, String subjectId, Context context) {
        model.loadExamRecords(this, page, isFree, subjectId, context);
    }

    @Override
    public void setLiveList(List<LiveListBean.DataBean.ListBean> list) {
        if (view != null) {
            view.appendLiveList(list);
        }
    }

    @Override
    public void onNoMoreData() {
        if (view != null) {
            view.finishLoadMore();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
