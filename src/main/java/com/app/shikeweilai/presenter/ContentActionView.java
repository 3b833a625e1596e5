package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ContentActionView extends BaseView {
    /**
     * Deletes the order with this id, given as a string. The Context is passed on with the request.
     */
    void deleteOrder(String orderId, Context context);
}
