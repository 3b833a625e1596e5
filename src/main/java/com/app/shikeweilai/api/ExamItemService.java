/*
 * Declares one paged order-list load filtered by a status string, reporting to an OrderView2.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.OrderView2;

public interface ExamItemService {
    void loadOrders(OrderView2 orderView2, int page, String status, Context context);
}
