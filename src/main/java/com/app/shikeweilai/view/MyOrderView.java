package com.app.shikeweilai.view;

/**
 * The order screen: reload every tab after an order changed.
 */
public interface MyOrderView {
    void refreshFragments();
}
