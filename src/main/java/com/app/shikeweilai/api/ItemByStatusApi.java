package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.StatusItemView;

/**
 * Deletes an order by its trade number. Results reach the StatusItemView, not the caller.
 */
public interface ItemByStatusApi {
    void deleteOrder(StatusItemView view, String outTradeNo, Context context);
}
