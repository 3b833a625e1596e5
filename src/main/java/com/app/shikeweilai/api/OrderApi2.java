package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.InformationView;

public interface OrderApi2 {
    void loadOrders(InformationView informationView2, int page, Context context);

    /**
     * status is a String followed by the order id. Delete takes only the id.
     */
    void updateOrderStatus(InformationView informationView2, String status, int id, Context context);

    void deleteOrder(InformationView informationView2, int id, Context context);
}
