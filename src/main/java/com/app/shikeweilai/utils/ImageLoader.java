/*
 * Wraps a Glide RequestManager taken from a Context or a Fragment, so loads are tied to that owner
 * as Glide ties them. load hands back Glide's RequestBuilder, which the caller finishes, for
 * example with into(view).
 */
package com.app.shikeweilai.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to Glide. load() gives Glide's own request.
 */
public final class ImageLoader {
    private final RequestManager manager;

    /**
     * Private, so instances come only from the two with factories.
     */
    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader(Glide.with(fragment));
    }

    public RequestBuilder<Drawable> load(String url) {
        return manager.load(url);
    }
}
