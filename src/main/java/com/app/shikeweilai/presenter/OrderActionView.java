/*
 * Order requests: list orders, cancel one by id, and submit a new order.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface OrderActionView extends BaseView {
    void loadOrderList(Context context);

    void cancelOrder(int parseInt, Context context);

    /**
     * Many positional parameters share a type, so swapping two ints or two strings still compiles.
     */
    void submitOrder(int accountId, String courseIds, String courseTypeId, String kuaiType, int intValue, String addressId, int scoresNum, String code, int cutPrice, String snapNo, int couponId, Context context);
}
