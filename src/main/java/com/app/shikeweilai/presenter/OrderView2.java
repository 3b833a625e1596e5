package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.OrderListBean;

import java.util.List;

/**
 * Delivers an order list, with a separate callback for the last page.
 */
public interface OrderView2 {
    void showOrders(List<OrderListBean.DataBean.ListBean> list);

    void showNoMoreData();
}
