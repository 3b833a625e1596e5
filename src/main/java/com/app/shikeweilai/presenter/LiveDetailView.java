package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LiveDetailBean;

/**
 * What LiveApi reports: a live classroom's detail, and its buy status.
 */
public interface LiveDetailView {
    void showLiveDetail(LiveDetailBean.DataBean entity);

    void showBuyStatus(int buyStatus);
}
