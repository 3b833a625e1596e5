package com.app.shikeweilai.utils;

import android.util.Log;

import java.io.File;

import c.e.a.j.c_2;

/**
 * The listener every download task gets: it logs the task's start, end, errors and removal.
 */
public class DownloadListener extends c.e.b.c.a {
    private static final String TAG = "DownloadListener";

    public DownloadListener() {
        super(TAG);
    }

    @Override
    public void a(c_2 progress) {
        Log.d(TAG, "start " + progress.a_3);
    }

    @Override
    public void b(File file, c_2 progress) {
        Log.d(TAG, "finished " + file);
    }

    @Override
    public void c(c_2 progress) {
        Log.w(TAG, "failed " + progress.a_3, progress.q);
    }

    @Override
    public void d(c_2 progress) {
        Log.d(TAG, "removed " + progress.a_3);
    }

    @Override
    public void e(c_2 progress) {
    }
}
