package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * Like and unlike take the same kind of int id plus a Context.
 */
public interface LikeActionView extends BaseView {
    void likeItem(int parseInt, Context context);

    void unlikeItem(int parseInt, Context context);
}
