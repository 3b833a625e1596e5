/*
 * Logs okserver download events under one log tag: start and removal at debug level with the
 * task's tag, the finished file at debug level, and failures as warnings that carry the task's
 * exception. Progress updates write nothing.
 */
package com.app.shikeweilai.utils;

import android.util.Log;

import java.io.File;

import com.lzy.okgo.model.Progress;

/**
 * The listener every download task gets: it logs the task's start, end, errors and removal.
 */
public class DownloadListener extends com.lzy.okserver.download.DownloadListener {
    private static final String TAG = "DownloadListener";

    public DownloadListener() {
        // Passes the log tag up as this listener's okserver tag as well.
        super(TAG);
    }

    @Override
    public void onStart(Progress progress) {
        Log.d(TAG, "start " + progress.tag);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        Log.d(TAG, "finished " + file);
    }

    @Override
    public void onError(Progress progress) {
        Log.w(TAG, "failed " + progress.tag, progress.exception);
    }

    @Override
    public void onRemove(Progress progress) {
        Log.d(TAG, "removed " + progress.tag);
    }

    /**
     * Left empty so that frequent progress callbacks add no log lines.
     */
    @Override
    public void onProgress(Progress progress) {
    }
}
