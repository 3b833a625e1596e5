/*
 * Requests to refresh, submit personal details, upload an image file, download by URL and clear
 * the cache.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import java.io.File;

public interface FileActionView extends BaseView {
    void refreshView(Context context);

    void submitForm(String name, String phone, String wechatNumber, String sex, String idCard, String position, String companyName, String educationId, Context context);

    void uploadImage(File file, Context context);

    void downloadFile(String url, Context context);

    void clearCache(Context context);
}
