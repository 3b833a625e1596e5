package com.app.shikeweilai.utils;

import android.app.Activity;

/**
 * The object WebActivity hands to its pages' JavaScript as "android".
 */
public class JsInterface {
    private final Activity activity;

    public JsInterface(Activity activity) {
        this.activity = activity;
    }
}
