/*
 * Serves the live list screen through two sources: a LiveListRequester field for pages of lives
 * and a SubjectRequest made on each getSubjects call, both calling back into this object. Replies
 * go to the screen only while it is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamRecordService;
import com.app.shikeweilai.api.LiveListRequester;
import com.app.shikeweilai.api.SubjectRequest;
import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.view.LiveListView;

import java.util.List;

/**
 * Loads the live list through LiveListRequester, which sends the price type as well as the subject,
 * and the subjects through SubjectRequest.
 */
public class LiveListPresenterImpl implements LiveListPresenter, ExamRecordView, NoticeView2 {

    private LiveListView view;
    private ExamRecordService model;

    public LiveListPresenterImpl(LiveListView view) {
        this.view = view;
        this.model = new LiveListRequester();
    }

    @Override
    public void getLiveList(int page, int isFree, String subjectId, Context context) {
        // isFree and subjectId pass through unchanged, and page handling is left to the caller.
        model.loadLiveList(this, page, isFree, subjectId, context);
    }

    @Override
    public void getSubjects(Context context) {
        // A fresh request is made per call, with this presenter as the subject callback, so
        // nothing is kept between calls.
        new SubjectRequest().loadSubjects(this, context);
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        if (view != null) {
            view.showSubjects(subjects);
        }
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
            // The last page is signalled by ending the screen's load-more.
            view.finishLoadMore();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
