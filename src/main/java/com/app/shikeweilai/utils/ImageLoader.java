package com.app.shikeweilai.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * The app's entry to Glide. load() gives Glide's own request; z() gives the same request under the
 * short member names some callers use (z load, U0 transition, R placeholder, a apply, d centerCrop,
 * A0 circleCrop, r0 into a view, o0 into a target).
 */
public final class ImageLoader {
    private final RequestManager manager;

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

    public Request z(String url) {
        return new Request(manager.load(url));
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request U0(TransitionOptions<?, ? super Drawable> options) {
            builder = builder.transition(options);
            return this;
        }

        public Request R(int placeholderResId) {
            builder = builder.placeholder(placeholderResId);
            return this;
        }

        public Request a(BaseRequestOptions<?> options) {
            builder = builder.apply(options);
            return this;
        }

        public Request d() {
            builder = builder.centerCrop();
            return this;
        }

        public Request A0() {
            builder = builder.circleCrop();
            return this;
        }

        public void r0(ImageView view) {
            builder.into(view);
        }

        public <Y extends Target<Drawable>> Y o0(Y target) {
            return builder.into(target);
        }
    }
}
