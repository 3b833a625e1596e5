package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.IntegralView;

/**
 * The detail is reported to an IntegralView.
 */
public interface OrderService {
    void loadOrderDetail(IntegralView integralView, int id, Context context);
}
