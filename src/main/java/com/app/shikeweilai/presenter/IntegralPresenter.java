/*
 * Starts loading one page of point records.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface IntegralPresenter {
    void getIntegralRecord(int page, Context context);

    void detachView();
}
