package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/**
 * Callbacks for live list results, the last page, and a failed request.
 */
public interface LiveListView {

    void onLoadFailed();

    void showLiveList(List<LiveListBean.DataBean.ListBean> list);

    void showNoMoreData();
}
