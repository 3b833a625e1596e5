// Stand-in for Glide's short name com.bumptech.glide.load.q.c.u, which the callers use for the
// served Glide 4.16.0 RoundedCorners (a final class): hands on to one.
package com.bumptech.glide.load.q.c;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public class u implements Transformation<Bitmap> {
    private final RoundedCorners corners;

    public u(int roundingRadius) {
        corners = new RoundedCorners(roundingRadius);
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u && corners.equals(((u) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
