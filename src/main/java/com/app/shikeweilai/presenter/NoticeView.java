package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.OrderBean;

/**
 * OrderRequest's callbacks: an order deleted, an order's details.
 */
public interface NoticeView {
    void onOrderDeleted();

    void showOrderDetail(OrderBean.DataBean dataBean);
}
