// Stand-in for Glide's short name com.bumptech.glide.r.f_2, which the callers use for the served
// Glide 4.16.0 RequestOptions: a0/e0 hand on to transform.
package com.bumptech.glide.r;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class f_2 extends RequestOptions {
    public RequestOptions a0(Transformation<Bitmap> transformation) {
        return transform(transformation);
    }

    @SafeVarargs
    public final RequestOptions e0(Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }
}
