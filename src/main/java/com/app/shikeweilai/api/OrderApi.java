/*
 * Drives the order and payment calls over OkGo against the order endpoints and reports each result
 * to an OrderView; it implements SearchService. previewOrder, submitOrder and reportPayReturn post
 * a caller-built JSON string, and loadPayData fetches payment data for an order id and pay type.
 * loadOrderDetail and previewOrder both feed showOrderDetail the same OrderBean.DataBean type.
 * Every request is tagged with the context's class name, and none of the onError handlers notifies
 * the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ALiPayBean;
import com.app.shikeweilai.bean.CreatePayBean;
import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.bean.OrderDetailsBean;
import com.app.shikeweilai.bean.PayResultBean;
import com.app.shikeweilai.bean.WXPayBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.OrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Order endpoints: loadPayData gets pay data, submitOrder submits, reportPayReturn reports the app
 * return, loadOrderDetail loads order details, and previewOrder gets the submit preview.
 */
public class OrderApi implements SearchService {

    /**
     * The pay type goes up as given, and the kind of payload that comes back is settled by trying
     * the Alipay shape first.
     */
    @Override
    public void loadPayData(OrderView view, int orderId, String payType, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.
                get("https://api.learning.example/mv1/order/pay-data")
                .tag(context.getClass().getSimpleName()))
                .params("order_id", orderId))
                .params("pay_type", payType))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        // One Gson instance serves both the Alipay attempt and the WeChat
                        // fallback.
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            // Any exception here, whether from parsing the Alipay shape, reading
                            // its data or showAliPay itself, sends the same string to the WeChat
                            // Pay branch.
                            ALiPayBean aLiPayBean = gson.fromJson(s, ALiPayBean.class);
                            view.showAliPay(aLiPayBean.getData());
                        } catch (Exception e) {
                            // not an Alipay payload, read it as WeChat Pay data
                            WXPayBean wxPayBean = gson.fromJson(s, WXPayBean.class);
                            view.showWxPay(wxPayBean.getData());
                        }
                    }

                    @Override
                    public void onError(String errorJson) {

                    }
                });
    }

    /**
     * orderStr is sent as the raw JSON request body; this method neither builds nor checks it.
     */
    @Override
    public void submitOrder(OrderView view, String orderStr, Context context) {
        ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/order/submit")
                .tag(context.getClass().getSimpleName()))
                .upJson(orderStr))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            CreatePayBean bean = gson.fromJson(s, CreatePayBean.class);
                            // Only the new order id reaches the view; a parse failure or missing
                            // data is swallowed and the view gets nothing.
                            view.showOrderSubmitted(bean.getData().getOrder_id());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    /**
     * Posts orderStr unchanged as the JSON body to the app-return endpoint; a parsed reply yields
     * the trade number and total amount for showPayResult.
     */
    @Override
    public void reportPayReturn(OrderView view, String orderStr, Context context) {
        ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/order/app-return")
                .tag(context.getClass().getSimpleName()))
                .upJson(orderStr))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            PayResultBean bean = gson.fromJson(s, PayResultBean.class);
                            // If the data object is absent the call throws and is swallowed, so
                            // the view gets nothing.
                            view.showPayResult(bean.getData().getOut_trade_no(), bean.getData().getTotal_amount());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    /**
     * The order id goes as a query parameter to the order endpoint.
     */
    @Override
    public void loadOrderDetail(OrderView view, String orderId, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/order")
                .tag(context.getClass().getSimpleName()))
                .params("order_id", orderId))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            OrderDetailsBean orderDetailsBean = gson.fromJson(s, OrderDetailsBean.class);
                            // Rebuilds the detail response as an OrderBean.DataBean so
                            // showOrderDetail gets the same type that previewOrder passes it; only
                            // the fields copied below are set.
                            OrderBean.DataBean bean = new OrderBean.DataBean();
                            // The flat detail fields id, user_id, name and mobile become a nested
                            // address, with name stored as the receiver.
                            OrderBean.DataBean.AddressBean address = new OrderBean.DataBean.AddressBean();
                            address.setUser_id(orderDetailsBean.getData().getUser_id());
                            address.setId(orderDetailsBean.getData().getId());
                            address.setReceiver(orderDetailsBean.getData().getName());
                            address.setMobile(orderDetailsBean.getData().getMobile());
                            bean.setPaid_status(orderDetailsBean.getData().getPaid_status());
                            // The detail's address string goes into site, not into the address
                            // object.
                            bean.setSite(orderDetailsBean.getData().getAddress());
                            bean.setCreated_at(orderDetailsBean.getData().getCreated_at());
                            bean.setAddress(address);
                            bean.setOut_trade_no(orderDetailsBean.getData().getOut_trade_no());
                            bean.setPaid_at(orderDetailsBean.getData().getPaid_at());
                            bean.setTotal_fee(orderDetailsBean.getData().getTotal_fee());
                            bean.setTotal_price(orderDetailsBean.getData().getTotal_price());
                            bean.setTotal_now_price(orderDetailsBean.getData().getTotal_now_price());
                            bean.setTotal_agio(orderDetailsBean.getData().getTotal_agio());
                            List<OrderBean.DataBean.GoodsListBean> goodsList = new ArrayList<>();
                            // Copies each goods entry in order, keeping only class hour, image,
                            // name, price and valid days, so two entries in give two GoodsListBean
                            // out. A null goods list throws here and the view receives nothing.
                            for (int i=0; i<orderDetailsBean.getData().getGoods_list().size(); i++) {
                                OrderBean.DataBean.GoodsListBean goodsListBean = new OrderBean.DataBean.GoodsListBean();
                                goodsListBean.setClass_hour(orderDetailsBean.getData().getGoods_list().get(i).getClass_hour());
                                goodsListBean.setImg(orderDetailsBean.getData().getGoods_list().get(i).getImg());
                                goodsListBean.setName(orderDetailsBean.getData().getGoods_list().get(i).getName());
                                goodsListBean.setPrice(orderDetailsBean.getData().getGoods_list().get(i).getPrice());
                                goodsListBean.setValid_day(orderDetailsBean.getData().getGoods_list().get(i).getValid_day());
                                goodsList.add(goodsListBean);
                            }
                            bean.setGoods_list(goodsList);
                            // The view is called only after the whole copy succeeds, so it never
                            // sees a partly filled order.
                            view.showOrderDetail(bean);
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    /**
     * Posts orderStr to the submit-preview endpoint as a raw JSON body; if the reply fails to
     * parse, the view gets no call.
     */
    @Override
    public void previewOrder(OrderView view, String orderStr, Context context) {
        ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/order/submit-preview")
                .tag(context.getClass().getSimpleName()))
                .upJson(orderStr))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            OrderBean orderBean = gson.fromJson(s, OrderBean.class);
                            // Passes the server's data object through unchanged, unlike the field
                            // copy in loadOrderDetail.
                            view.showOrderDetail(orderBean.getData());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
