/*
 * Starts an activity of the given class from an existing activity, after copying every extra in
 * the bundle into the intent.
 */
package com.app.shikeweilai.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opens a screen with the given extras. */
public class Navigator {
    public static void navigateTo(Activity from, Class<? extends Activity> to, Bundle extras) {
        Intent intent = new Intent(from, to);
        intent.putExtras(extras);
        from.startActivity(intent);
    }
}
