package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Paying: the order or the goods to pay for, creating the order, the pay data and the Alipay result.
 */
public interface OrderPayPresenter {
    void loadOrderDetail(String orderId, Context context);

    void loadGoodsOrder(String goodsList, Context context);

    void createOrder(String orderJson, Context context);

    void payOrder(int orderId, String payType, Context context);

    void onAlipayResult(String resultInfo, Context context);

    void releasePresenter();
}
