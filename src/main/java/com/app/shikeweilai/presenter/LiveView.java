package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/** What LiveListRequest reports to: a page of live classrooms, and the last page. */
public interface LiveView {
    void showLiveList(List<LiveListBean.DataBean.ListBean> list);

    void onNoMoreData();
}
