package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.OrderView3;

/**
 * All three methods are void, so results reach callers only through orderListLoader.
 */
public interface OrderService2 {
    void loadOrders(OrderView3 orderListLoader, Context context);

    void loadPaidOrders(OrderView3 orderListLoader, Context context);

    void cancelOrder(OrderView3 orderListLoader, String paperIdStr, Context context);
}
