/*
 * Requests to load a detail and to collect an item with an int and a JSON string.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ItemActionView extends BaseView {
    void loadDetail(Context context);

    void collectItem(int parseInt, String json, Context context);
}
