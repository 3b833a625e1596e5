/*
 * Declares two calls that report to a DownloadView: sending feedback as a JSON string and
 * uploading one file.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.DownloadView;

import java.io.File;

public interface DownloadService {
    void submitFeedback(DownloadView downloadView, String json, Context context);

    void uploadFile(DownloadView downloadView, File file, Context context);
}
