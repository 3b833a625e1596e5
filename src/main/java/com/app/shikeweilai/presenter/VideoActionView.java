/*
 * Requests to load details and related items, each by two strings.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface VideoActionView extends BaseView {
    void loadDetails(String tag, String view, Context context);

    void loadRelated(String intValue, String json, Context context);
}
