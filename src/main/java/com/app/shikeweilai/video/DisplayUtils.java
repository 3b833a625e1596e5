/*
 * Returns the current width in pixels from the context's display metrics, which follow the current
 * orientation.
 */
package com.app.shikeweilai.video;

import android.content.Context;

public class DisplayUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
