package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CartListBean;

import java.util.List;

/**
 * Callbacks for the cart item list, its last page, and items deleted.
 */
public interface CartView {
    void showCartItems(List<CartListBean.DataBean.ListBean> list);

    void onCartDeleted();

    void showNoMoreData();
}
