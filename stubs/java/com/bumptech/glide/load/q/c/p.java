// Stand-in for Glide's short name com.bumptech.glide.load.q.c.p, which the callers use for the
// served Glide 4.16.0 FitCenter transformation: hands on to it.
package com.bumptech.glide.load.q.c;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class p extends FitCenter {
}
