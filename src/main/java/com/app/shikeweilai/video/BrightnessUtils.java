package com.app.shikeweilai.video;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/** Screen brightness, 0-255. */
public class BrightnessUtils {
    /** The system's brightness setting. */
    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }

    /** The window's brightness, or the system's when the window follows it. */
    public static int getScreenBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (lp.screenBrightness >= 0) return (int) (lp.screenBrightness * 255);
        return getBrightness(activity);
    }
}
