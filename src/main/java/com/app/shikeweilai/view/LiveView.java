/*
 * Screen callbacks to show a page of lives or end loading.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveListBean;

import java.util.List;

public interface LiveView {
    void showLoadMoreEnd();

    void showLives(List<LiveListBean.DataBean.ListBean> data);
}
