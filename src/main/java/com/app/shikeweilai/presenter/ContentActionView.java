package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ContentActionView extends BaseView {
    /**
     * Acts on an id given as a string (deletes that order). The Context is passed on with the request.
     */
    void performAction(String id, Context context);
}
