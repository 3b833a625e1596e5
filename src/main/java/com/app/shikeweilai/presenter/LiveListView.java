package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/**
 * Callbacks for live list results and for the loading state shown while fetching.
 */
public interface LiveListView {

    void hideLoading();

    void showLiveList(List<LiveListBean.DataBean.ListBean> list);

    void showLoading();
}
