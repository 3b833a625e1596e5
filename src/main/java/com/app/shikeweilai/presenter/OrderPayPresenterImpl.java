/*
 * Drives checkout through OrderApi. The screen either loads an existing order or previews a goods
 * list, and an order answer reaches it as showOrderInfo. Submitting an order yields its id through
 * startPayWithOrderId. Asking for pay data by order id and pay type yields either Alipay order
 * info or a WeChat pay bean. After Alipay returns, its result string is reported to the server,
 * and the trade number and amount come back for the completion screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.OrderApi;
import com.app.shikeweilai.api.SearchService;
import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.bean.WXPayBean;
import com.app.shikeweilai.view.OrderPayView;

/**
 * Paying through OrderApi: the goods preview or the existing order, the new order, the pay data of
 * the chosen channel, and the Alipay result reported to the server.
 */
public class OrderPayPresenterImpl implements OrderPayPresenter, OrderView {

    private OrderPayView view;
    private SearchService model;

    public OrderPayPresenterImpl(OrderPayView view) {
        this.view = view;
        this.model = new OrderApi();
    }

    @Override
    public void loadOrderDetail(String orderId, Context context) {
        model.loadOrderDetail(this, orderId, context);
    }

    @Override
    public void loadGoodsOrder(String goodsList, Context context) {
        model.previewOrder(this, goodsList, context);
    }

    @Override
    public void createOrder(String orderJson, Context context) {
        model.submitOrder(this, orderJson, context);
    }

    @Override
    public void payOrder(int orderId, String payType, Context context) {
        model.loadPayData(this, orderId, payType, context);
    }

    @Override
    public void onAlipayResult(String resultInfo, Context context) {
        model.reportPayReturn(this, resultInfo, context);
    }

    @Override
    public void showOrderDetail(OrderBean.DataBean dataBean) {
        if (view != null) {
            view.showOrderInfo(dataBean);
        }
    }

    @Override
    public void showOrderSubmitted(int orderId) {
        if (view != null) {
            // The new order's id is an int, the same type payOrder takes as orderId, whereas
            // loadOrderDetail takes a String.
            view.startPayWithOrderId(orderId);
        }
    }

    @Override
    public void showAliPay(String orderInfo) {
        if (view != null) {
            view.payByAlipay(orderInfo);
        }
    }

    @Override
    public void showWxPay(WXPayBean.DataBean dataBean) {
        if (view != null) {
            view.payByWeChat(dataBean);
        }
    }

    @Override
    public void showPayResult(String outTradeNo, String totalAmount) {
        if (view != null) {
            view.openPayComplete(outTradeNo, totalAmount);
        }
    }

    /**
     * Named releasePresenter rather than detachView, but it likewise only drops the screen.
     */
    @Override
    public void releasePresenter() {
        view = null;
    }
}
