/*
 * Reports a WeChat Pay return by posting the trade number and order id, then passes the returned
 * trade number and total amount to a CommentView; it implements CommentService.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.PayResultBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CommentView;

public class WxPayReturnApi implements CommentService {

    @Override
    public void reportWxPayReturn(CommentView view, String tradeId, String orderId, Context context) {
        ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest)
                (com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/order/wx-return")
                .tag(context.getClass().getSimpleName())))
                .params("out_trade_no", tradeId))
                .params("order_id", orderId))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            PayResultBean bean = gson.fromJson(s, PayResultBean.class);
                            view.showPayResult(bean.getData().getOut_trade_no(), bean.getData().getTotal_amount());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                        // A network error reaches the view through onPayReturnFailed, but a reply
                        // that fails to parse is swallowed with no call.
                        view.onPayReturnFailed();
                    }
                });
    }
}
