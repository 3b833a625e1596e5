package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.bean.WXPayBean;

/**
 * OrderApi's callbacks: pay data (Alipay or WeChat), an order, a submitted order's id, a payment
 * the server took.
 */
public interface OrderView {
    void showAliPay(String orderInfo);

    void showWxPay(WXPayBean.DataBean dataBean);

    void showOrderDetail(OrderBean.DataBean dataBean);

    void showOrderSubmitted(int orderId);

    void showPayResult(String outTradeNo, String totalAmount);
}
