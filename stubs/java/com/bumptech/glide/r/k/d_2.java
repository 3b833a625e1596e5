// Stand-in for Glide's short name com.bumptech.glide.r.k.d_2, which the callers use for the served
// Glide 4.16.0 Transition interface.
package com.bumptech.glide.r.k;

import com.bumptech.glide.request.transition.Transition;

public interface d_2<R> extends Transition<R> {
}
