package com.app.shikeweilai.utils;

/**
 * The app's second name for the toast helper; showToast is show.
 */
public class ToastUtils2 extends com.hjq.toast.ToastUtils {
    public static void showToast(CharSequence text) {
        show(text);
    }
}
