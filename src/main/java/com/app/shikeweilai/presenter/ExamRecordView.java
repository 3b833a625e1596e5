package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/**
 * LiveListRequester's callbacks: a page of live classrooms, and the last page.
 */
public interface ExamRecordView {
    void setLiveList(List<LiveListBean.DataBean.ListBean> list);

    void onNoMoreData();
}
