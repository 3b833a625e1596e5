/*
 * One request that takes an id string and a Context.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface SubmitActionView extends BaseView {
    void requestSubmit(String id, Context context);
}
