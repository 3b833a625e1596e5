// Stand-in for OkGo's okserver com.lzy.okserver.download.DownloadTask (not served): it really
// downloads the request's URL through OkHttp into a file, with progress, pause, resume (a Range
// request from the bytes already on disk) and remove. progress is its record.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import static com.lzy.okserver.OkDownload.getInstance;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    private final okhttp3.Request request;
    private final String folder;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private volatile Call call;

    public DownloadTask(String tag, Request<?, ?> request, String folder) {
        progress = new Progress();
        progress.tag = tag;
        this.request = request.build();
        this.folder = folder;
    }

    /** A task for a saved record (its request is gone: it can be listed and removed, not started). */
    public DownloadTask(Progress record) {
        progress = record;
        request = null;
        folder = record.filePath == null ? null : new File(record.filePath).getParent();
    }

    public DownloadTask fileName(String fileName) {
        progress.filePath = new File(folder, fileName).getPath();
        return this;
    }

    public DownloadTask extra1(Serializable extra) {
        progress.extra1 = extra;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        return this;
    }

    /** Drops the listeners with this tag. */
    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.removeIf(l -> tag.equals(l.tag));
        }
    }

    /** Starts or resumes. */
    public void start() {
        // A finished task is silently ignored here; OkGo instead calls onFinish again when the
        // file still has its full size, or onError when it does not.
        if (request == null || progress.status == Progress.WAITING || progress.status == Progress.LOADING || progress.status == Progress.FINISH) return;
        progress.status = Progress.WAITING;
        progress.exception = null;
        DownloadManager.getInstance().replace(progress);
        post(l -> l.onProgress(progress));
        getInstance().getThreadPool().executor.execute(this::run);
    }

    /** Pauses; the bytes so far stay on disk. */
    public void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        progress.status = Progress.PAUSE;
        Call c = call;
        if (c != null) c.cancel();
        post(l -> l.onProgress(progress));
    }

    /** Stops, forgets the record and, if asked, deletes the file. */
    public void remove(boolean deleteFile) {
        pause();
        DownloadManager.getInstance().delete(progress.tag);
        getInstance().removeTask(progress.tag);
        if (deleteFile && progress.filePath != null) new File(progress.filePath).delete();
        post(l -> l.onRemove(progress));
    }

    private void run() {
        if (progress.status != Progress.WAITING) return;
        // Without fileName(...) the path is null, so this throws on the pool thread and no
        // listener hears of it; OkGo names the file from the response instead.
        File file = new File(progress.filePath);
        file.getParentFile().mkdirs();
        long have = file.exists() ? file.length() : 0;
        progress.status = Progress.LOADING;
        post(l -> l.onStart(progress));
        okhttp3.Request.Builder rb = request.newBuilder();
        if (have > 0) rb.header("Range", "bytes=" + have + "-");
        Call mine = OkGo.getInstance().getOkHttpClient().newCall(rb.build());
        call = mine;
        try (Response response = mine.execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            boolean append = have > 0 && response.code() == 206;
            if (!append) have = 0;
            long total = have + response.body().contentLength();
            progress.update(have, total);
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (progress.status != Progress.LOADING || call != mine) return; // paused, removed or started again
                    out.write(buf, 0, n);
                    have += n;
                    progress.update(have, total);
                    post(l -> l.onProgress(progress));
                }
            }
            progress.status = Progress.FINISH;
            DownloadManager.getInstance().replace(progress);
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException e) {
            if (progress.status != Progress.LOADING || call != mine) return; // paused, removed or started again
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(l -> l.onProgress(progress));
            post(l -> l.onError(progress));
        }
    }

    private interface Call1 {
        void on(DownloadListener listener);
    }

    private void post(Call1 what) {
        MAIN.post(() -> {
            List<DownloadListener> now;
            synchronized (listeners) {
                now = new ArrayList<>(listeners);
            }
            for (DownloadListener l : now) what.on(l);
        });
    }
}
