// Stand-in for Glide's short name com.bumptech.glide.load.q.c.i, which the callers use for the
// served Glide 4.16.0 CircleCrop transformation: hands on to it.
package com.bumptech.glide.load.q.c;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class i extends CircleCrop {
}
