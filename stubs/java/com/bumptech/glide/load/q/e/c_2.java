// Stand-in for Glide's short name com.bumptech.glide.load.q.e.c_2, which the callers use for the
// served Glide 4.16.0 DrawableTransitionOptions (a final class): h() hands on to withCrossFade().
package com.bumptech.glide.load.q.e;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {
    private c_2() {
    }

    public static DrawableTransitionOptions h() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
