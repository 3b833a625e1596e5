package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.DownloadView;

import java.io.File;

/**
 * Both calls report to the given DownloadView.
 */
public interface DownloadService {
    void startDownload(DownloadView downloadView, String url, Context context);

    void resumeDownload(DownloadView downloadView, File file, Context context);
}
