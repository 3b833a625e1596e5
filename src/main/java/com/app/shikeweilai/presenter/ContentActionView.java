package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ContentActionView extends BaseView {
    /**
     * Loads details for an id given as a string. The Context is passed on with the request.
     */
    void loadDetails(String id, Context context);
}
