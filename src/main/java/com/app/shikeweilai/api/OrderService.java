package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.IntegralView;

/**
 * The coin records are reported to an IntegralView.
 */
public interface OrderService {
    void loadCoinRecords(IntegralView integralView, int page, Context context);
}
