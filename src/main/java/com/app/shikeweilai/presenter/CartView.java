package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CartListBean;

import java.util.List;

/**
 * Callbacks for the cart item list and for the loading state around the request.
 */
public interface CartView {
    void showCartItems(List<CartListBean.DataBean.ListBean> list);

    void showLoading();

    void hideLoading();
}
