package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.OrderBean;

/**
 * OrderRevokeRequest's callbacks: an order revoked, an order's details.
 */
public interface AccountView2 {
    void onOrderRevoked();

    void showOrderDetail(OrderBean.DataBean dataBean);
}
