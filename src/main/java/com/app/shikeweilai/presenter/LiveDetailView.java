package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LiveDetailBean;

/**
 * Receives a live session's detail and its status as a plain int.
 */
public interface LiveDetailView {
    void showLiveDetail(LiveDetailBean.DataBean entity);

    void showBuyStatus(int intValue);
}
