/*
 * Deletes one order through OkGo and tells the StatusItemView when the reply comes. The request is
 * tagged with the calling Context's simple class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.StatusItemView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * 删除订单
 */
public class OrderDeleteRequest implements ItemByStatusApi {

    /**
     * outTradeNo is posted as order_id. onDeleteSuccess runs on any response reaching onResponse,
     * without the body being read, while a failure produces no callback.
     */
    @Override
    public void deleteOrder(final StatusItemView view, String outTradeNo, final Context context) {
        ((PostRequest)OkGo.<String>post("https://api.learning.example/mv1/order/del")
                .tag(context.getClass().getSimpleName())
                .params("order_id",outTradeNo))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        view.onDeleteSuccess();
                    }

                });
    }
}
