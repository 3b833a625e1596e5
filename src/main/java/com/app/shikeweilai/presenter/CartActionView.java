package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CartActionView extends BaseView {
    /**
     * Adds to the cart using an int and a string id, plus a Context.
     */
    void addToCart(int parseInt, String id, Context context);
}
