package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * One order: its details, deleting it, and revoking an unpaid one.
 */
public interface OrderDetailsPresenter extends BaseView {
    void getOrderDetails(String orderId, Context context);

    void deleteOrder(String orderId, Context context);

    void revokeOrder(String orderId, Context context);
}
