/*
 * Loads pages of point records through an IntegralRequest, held as an OrderService, with itself as
 * the callback. Each page is appended to the screen until the last-page signal, and both are
 * skipped while detached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.IntegralRequest;
import com.app.shikeweilai.api.OrderService;
import com.app.shikeweilai.bean.IntegralBean;

import java.util.List;

public class IntegralPresenterImpl implements IntegralPresenter, IntegralView {
    /**
     * Fully qualified because this class implements the same-named IntegralView of its own
     * package.
     */
    private com.app.shikeweilai.view.IntegralView view;
    private OrderService model;

    public IntegralPresenterImpl(com.app.shikeweilai.view.IntegralView view) {
        this.view = view;
        this.model = new IntegralRequest();
    }

    @Override
    public void getIntegralRecord(int page, Context context) {
        model.loadCoinRecords(this, page, context);
    }

    @Override
    public void showCoinRecords(List<IntegralBean.DataBean.ListBean> list) {
        if (view != null) {
            view.appendIntegrals(list);
        }
    }

    @Override
    public void showNoMoreData() {
        if (view != null) {
            view.showLoadEnd();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
