package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.OrderView;

/**
 * Four of the five calls take an order string or id. Results go to orderView.
 */
public interface SearchService {
    void loadPayData(OrderView orderView, int orderId, String payType, Context context);

    void submitOrder(OrderView orderView, String orderStr, Context context);

    void reportPayReturn(OrderView orderView, String orderStr, Context context);

    void loadOrderDetail(OrderView orderView, String orderId, Context context);

    void previewOrder(OrderView orderView, String orderStr, Context context);
}
