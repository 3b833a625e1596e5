package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/**
 * The live list screen: a page of lives, and the end of the list.
 */
public interface LiveListView {
    void appendLiveList(List<LiveListBean.DataBean.ListBean> list);

    void finishLoadMore();
}
