/*
 * Pages the order list by status. loadOrders passes page and status to OrderListRequest with this
 * presenter as its OrderView2, and the model's page and end-of-list answers reach the screen as
 * appendData and onLoadMoreEnd.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamItemService;
import com.app.shikeweilai.api.OrderListRequest;
import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.view.OrderView;

import java.util.List;

/**
 * Loads the order list page by page through OrderListRequest, filtered by status.
 */
public class OrderPresenterImpl2 implements CartActionView, OrderView2 {

    /**
     * This OrderView is the screen type imported from the view package, not the OrderView callback
     * in this package.
     */
    private OrderView view;
    private ExamItemService model;

    public OrderPresenterImpl2(OrderView view) {
        this.view = view;
        this.model = new OrderListRequest();
    }

    @Override
    public void loadOrders(int page, String status, Context context) {
        model.loadOrders(this, page, status, context);
    }

    @Override
    public void showOrders(List<OrderListBean.DataBean.ListBean> list) {
        if (view != null) {
            view.appendData(list);
        }
    }

    @Override
    public void showNoMoreData() {
        if (view != null) {
            view.onLoadMoreEnd();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
