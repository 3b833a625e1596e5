/*
 * One request keyed by a tag and a string, sent with a Context.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface KeywordActionView extends BaseView {
    void requestByKeyword(String tag, String s, Context context);
}
