package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AccountView2;

/**
 * Both take only an order id, and results go to accountView.
 */
public interface AccountService {
    void revokeOrder(AccountView2 accountView, String orderId, Context context);

    void loadOrderDetail(AccountView2 accountView, String orderId, Context context);
}
