package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.OrderBean;

/**
 * One order's screen: its details, and the order gone from the list (deleted or revoked).
 */
public interface OrderDetailsView {
    void showOrderDetail(OrderBean.DataBean bean);

    void navigateToOrderList();
}
