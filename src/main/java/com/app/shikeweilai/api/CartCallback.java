/*
 * Declares the two cart actions: loading one page of cart items, and deleting entries by an id
 * string.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CartView;

public interface CartCallback {
    public void loadCartPage(CartView cartView,int page, Context context);
    public void deleteCart(CartView cartView,String id, Context context);
}
