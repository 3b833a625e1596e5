// Stand-in for Glide's short name com.bumptech.glide.load.q.c.g_2, which the callers use for the
// served Glide 4.16.0 CenterCrop transformation: hands on to it.
package com.bumptech.glide.load.q.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class g_2 extends CenterCrop {
}
