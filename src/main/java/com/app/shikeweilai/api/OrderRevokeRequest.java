/*
 * Revokes an order or loads one order's details from the course API, reporting to the AccountView2
 * given to each call. The detail path performs the same field-by-field conversion as
 * OrderRequest.loadOrderDetail: the server's OrderDetailsBean is rebuilt as an OrderBean.DataBean
 * with a nested AddressBean and a list of goods, each carrying its gifts. Requests run
 * asynchronously through OkGo and the view is reached only from onSuccess.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.bean.OrderDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AccountView2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

/**
 * Order revoke and order detail calls reported through AccountView2.
 */
public class OrderRevokeRequest implements AccountService {
    @Override
    public void revokeOrder(final AccountView2 view, String orderid, Context context) {
        // revokeOrder revokes the order. It posts order_id to order/revoke and calls onOrderRevoked on
        // any success, leaving the body unread.
        com.lzy.okgo.request.PostRequest<String> mPostRequest = com.lzy.okgo.OkGo.<String>post("https://api.courses.example/mv1/order/revoke").tag(context.getClass().getSimpleName());
        // order_id is the only parameter; the view hears only of success.
        mPostRequest.params("order_id",orderid).execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                view.onOrderRevoked();
            }
        });
    }

    @Override
    public void loadOrderDetail(final AccountView2 view, String mId, Context context) {
        // loadOrderDetail loads one order's details, with mId as the order id, and converts them to the
        // OrderBean.DataBean the view shows.
        com.lzy.okgo.request.GetRequest<String> mGetRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/order").tag(context.getClass().getSimpleName());
        // mId is sent as order_id to the same GET endpoint that OrderRequest.loadOrderDetail uses.
        mGetRequest.params("order_id",mId).execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                OrderDetailsBean orderDetailsBean;
                try {
                    // A body that does not match OrderDetailsBean, or one whose data is null,
                    // throws inside the try; the catch ends the call without touching the view.
                    orderDetailsBean = gson.fromJson(s, OrderDetailsBean.class);
                    // Convert the order detail response into the order list model shown by the view
                    OrderBean.DataBean dataBean = new OrderBean.DataBean();
                    OrderBean.DataBean.AddressBean addressBean = new OrderBean.DataBean.AddressBean();
                    // The detail's own id and user_id fill the AddressBean's id fields, and its
                    // name is stored as the receiver.
                    addressBean.setUser_id(orderDetailsBean.getData().getUser_id());
                    addressBean.setId(orderDetailsBean.getData().getId());
                    addressBean.setReceiver(orderDetailsBean.getData().getName());
                    addressBean.setMobile(orderDetailsBean.getData().getMobile());
                    dataBean.setStatus(orderDetailsBean.getData().getStatus());
                    dataBean.setPaid_status(orderDetailsBean.getData().getPaid_status());
                    // The plain address string is kept as site, next to the AddressBean.
                    dataBean.setSite(orderDetailsBean.getData().getAddress());
                    dataBean.setCreated_at(orderDetailsBean.getData().getCreated_at());
                    dataBean.setAddress(addressBean);
                    // The trade number, paid time and the four totals are copied unchanged; no
                    // value is recomputed here.
                    dataBean.setOut_trade_no(orderDetailsBean.getData().getOut_trade_no());
                    dataBean.setPaid_at(orderDetailsBean.getData().getPaid_at());
                    dataBean.setTotal_fee(orderDetailsBean.getData().getTotal_fee());
                    dataBean.setTotal_price(orderDetailsBean.getData().getTotal_price());
                    dataBean.setTotal_now_price(orderDetailsBean.getData().getTotal_now_price());
                    dataBean.setTotal_agio(orderDetailsBean.getData().getTotal_agio());
                    List<OrderBean.DataBean.GoodsListBean> dataBeanList = new ArrayList<>();
                    // getGoods_list() is read again on every pass; a null list throws on size()
                    // and the whole conversion is abandoned.
                    for (int i = 0; i < orderDetailsBean.getData().getGoods_list().size(); i++) {
                        OrderBean.DataBean.GoodsListBean goodsListBean = new OrderBean.DataBean.GoodsListBean();
                        // Each goods item gets its own gift list, created even when it ends up
                        // unused.
                        List<OrderBean.DataBean.GoodsListBean.GiftListBean> giftListBeans = new ArrayList<>();
                        goodsListBean.setClass_hour(orderDetailsBean.getData().getGoods_list().get(i).getClass_hour());
                        goodsListBean.setImg(orderDetailsBean.getData().getGoods_list().get(i).getImg());
                        goodsListBean.setName(orderDetailsBean.getData().getGoods_list().get(i).getName());
                        goodsListBean.setPrice(orderDetailsBean.getData().getGoods_list().get(i).getPrice());
                        goodsListBean.setValid_day(orderDetailsBean.getData().getGoods_list().get(i).getValid_day());
                        // Only a non-null gift list is copied: goods with two gifts get a
                        // two-element list, while goods whose gift list is null never have
                        // setGift_list called.
                        if (orderDetailsBean.getData().getGoods_list().get(i).getGift_list() != null) {
                            for (int j = 0; j < orderDetailsBean.getData().getGoods_list().get(i).getGift_list().size(); j++) {
                                OrderBean.DataBean.GoodsListBean.GiftListBean giftListBean = new OrderBean.DataBean.GoodsListBean.GiftListBean();
                                giftListBean.setClassroom_id(orderDetailsBean.getData().getGoods_list().get(i).getGift_list().get(j).getClassroom_id());
                                giftListBean.setGift_id(orderDetailsBean.getData().getGoods_list().get(i).getGift_list().get(j).getGift_id());
                                giftListBean.setPackage_type(orderDetailsBean.getData().getGoods_list().get(i).getGift_list().get(j).getPackage_type());
                                giftListBean.setSort(orderDetailsBean.getData().getGoods_list().get(i).getGift_list().get(j).getSort());
                                giftListBean.setGift_name(orderDetailsBean.getData().getGoods_list().get(i).getGift_list().get(j).getGift_name());
                                giftListBeans.add(giftListBean);
                            }
                            goodsListBean.setGift_list(giftListBeans);
                        }
                        dataBeanList.add(goodsListBean);
                    }
                    dataBean.setGoods_list(dataBeanList);
                    // Reached only after all goods and gifts are converted, so the view never
                    // receives a partly built order.
                    view.showOrderDetail(dataBean);
                } catch (Exception e) {
                }
            }
        });
    }
}
