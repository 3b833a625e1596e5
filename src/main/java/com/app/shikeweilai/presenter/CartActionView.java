package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CartActionView extends BaseView {
    /**
     * Loads one page of orders with the given status, plus a Context.
     */
    void loadOrders(int page, String status, Context context);
}
