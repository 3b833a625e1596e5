package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.bean.WXPayBean;

/**
 * The pay screen: the order, the created order's id, the pay data for each channel, and the paid
 * order.
 */
public interface OrderPayView {
    void showOrderInfo(OrderBean.DataBean data);

    void startPayWithOrderId(int orderId);

    void payByAlipay(String orderInfo);

    void payByWeChat(WXPayBean.DataBean dataBean);

    void openPayComplete(String outTradeNo, String totalAmount);
}
