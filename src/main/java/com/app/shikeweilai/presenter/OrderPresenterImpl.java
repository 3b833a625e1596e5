/*
 * Deletes an order through OrderDeleteRequest with this presenter as the listener. A success that
 * arrives after detachView is dropped, and this class has no failure callback.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ItemByStatusApi;
import com.app.shikeweilai.api.OrderDeleteRequest;
import com.app.shikeweilai.view.MyOrderView;

/**
 * Deletes an order from the order list through OrderDeleteRequest; the screen then reloads its
 * tabs.
 */
public class OrderPresenterImpl implements ContentActionView, StatusItemView {

    private MyOrderView view;
    private ItemByStatusApi model;

    public OrderPresenterImpl(MyOrderView view) {
        this.view = view;
        this.model = new OrderDeleteRequest();
    }

    @Override
    public void deleteOrder(String orderId, Context context) {
        // The id is passed on as a String with no check here, so an empty or null id goes to the
        // model as it is.
        model.deleteOrder(this, orderId, context);
    }

    @Override
    public void onDeleteSuccess() {
        if (view != null) {
            view.refreshFragments();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
