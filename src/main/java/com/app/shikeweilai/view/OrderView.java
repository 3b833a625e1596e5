package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.OrderListBean;

import java.util.List;

/**
 * An order list: a page of orders, and the end of the list.
 */
public interface OrderView {
    void appendData(List<OrderListBean.DataBean.ListBean> list);

    void onLoadMoreEnd();
}
