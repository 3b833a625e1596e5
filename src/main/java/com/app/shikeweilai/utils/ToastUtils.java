package com.app.shikeweilai.utils;

/**
 * The app's name for the toast helper; it shows through com.hjq.toast.ToastUtils.
 */
public class ToastUtils extends com.hjq.toast.ToastUtils {
}
