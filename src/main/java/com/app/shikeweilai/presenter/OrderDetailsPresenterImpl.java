/*
 * Each call passes this presenter as the listener for its model, so callbacks from both models
 * arrive on the same object. All of them are dropped once detachView has cleared the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.AccountService;
import com.app.shikeweilai.api.NoticeService;
import com.app.shikeweilai.api.OrderRequest;
import com.app.shikeweilai.api.OrderRevokeRequest;
import com.app.shikeweilai.bean.OrderBean;
import com.app.shikeweilai.view.OrderDetailsView;

/**
 * One order: details and delete through OrderRequest, revoke through OrderRevokeRequest. A deleted
 * or revoked order leaves the screen's list, so both end in navigateToOrderList.
 */
public class OrderDetailsPresenterImpl implements OrderDetailsPresenter, NoticeView, AccountView2 {

    private OrderDetailsView view;
    /**
     * This model loads details and deletes; its callbacks arrive through NoticeView.
     */
    private NoticeService model;
    /**
     * A separate model for revoking, which reports through AccountView2's onOrderRevoked.
     */
    private AccountService revokeModel;

    public OrderDetailsPresenterImpl(OrderDetailsView view) {
        this.view = view;
        this.model = new OrderRequest();
        this.revokeModel = new OrderRevokeRequest();
    }

    @Override
    public void getOrderDetails(String orderId, Context context) {
        model.loadOrderDetail(this, orderId, context);
    }

    @Override
    public void deleteOrder(String orderId, Context context) {
        model.deleteOrder(this, orderId, context);
    }

    @Override
    public void revokeOrder(String orderId, Context context) {
        // Uses revokeModel rather than model; its result comes back through onOrderRevoked.
        revokeModel.revokeOrder(this, orderId, context);
    }

    @Override
    public void showOrderDetail(OrderBean.DataBean dataBean) {
        if (view != null) {
            view.showOrderDetail(dataBean);
        }
    }

    @Override
    public void onOrderDeleted() {
        if (view != null) {
            view.navigateToOrderList();
        }
    }

    @Override
    public void onOrderRevoked() {
        if (view != null) {
            view.navigateToOrderList();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
