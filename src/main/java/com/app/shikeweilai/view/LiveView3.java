/*
 * Callbacks to show a page of lives, mark the last page, and stop the refresh indicator.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

/** The course tab's live list. */
public interface LiveView3 {
    void showLiveList(List<LiveListBean.DataBean.ListBean> list);

    void showLoadEnd();

    void hideRefresh();
}
