// Stand-in for OkGo's okserver com.lzy.okserver.OkDownload (not served): the download tasks by
// tag, made from a request (request) or from saved records (restore); setFolder sets the folder,
// getThreadPool() is the thread pool.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final DownloadThreadPool pool = new DownloadThreadPool();
    private String folder = new File(Environment.getExternalStorageDirectory(), "download").getPath();

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task of this tag, made for the request if there is none. */
    public static synchronized DownloadTask request(String tag, Request<?, ?> request) {
        DownloadTask task = INSTANCE.tasks.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request, INSTANCE.folder);
            INSTANCE.tasks.put(tag, task);
        }
        return task;
    }

    /** The tasks of these records (made again for a record whose task is gone). */
    public static synchronized List<DownloadTask> restore(List<Progress> records) {
        List<DownloadTask> out = new ArrayList<>();
        for (Progress p : records) {
            DownloadTask task = INSTANCE.tasks.get(p.tag);
            if (task == null) {
                task = new DownloadTask(p);
                INSTANCE.tasks.put(p.tag, task);
            }
            out.add(task);
        }
        return out;
    }

    /** Where new downloads go. */
    public void setFolder(String folder) {
        this.folder = folder;
    }

    public DownloadThreadPool getThreadPool() {
        return pool;
    }

    public synchronized Map<String, DownloadTask> getTaskMap() {
        return new LinkedHashMap<>(tasks);
    }

    /** Pauses every task. */
    public void pauseAll() {
        for (DownloadTask task : getTaskMap().values()) task.pause();
    }

    public synchronized void removeTask(String tag) {
        tasks.remove(tag);
    }
}
