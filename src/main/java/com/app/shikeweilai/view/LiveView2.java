package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.LiveDetailBean;

/**
 * A live classroom's page: its details, and whether the user bought it (1).
 */
public interface LiveView2 {
    void showDetail(LiveDetailBean.DataBean data);

    void onPurchaseStateChanged(int purchaseState);
}
