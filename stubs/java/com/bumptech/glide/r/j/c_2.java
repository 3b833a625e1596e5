// Stand-in for Glide's short name com.bumptech.glide.r.j.c_2, which the callers use for the served
// Glide 4.16.0 CustomTarget: c = onResourceReady, h = onLoadCleared, d = onLoadFailed.
package com.bumptech.glide.r.j;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.r.k.d_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {
    public c_2() {
    }

    public c_2(int width, int height) {
        super(width, height);
    }

    public abstract void c(@NonNull T resource, @Nullable d_2<? super T> transition);

    public abstract void h(@Nullable Drawable placeholder);

    public void d(@Nullable Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        c(resource, transition == null ? null : (d_2<T>) transition::transition);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        h(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        d(errorDrawable);
    }
}
