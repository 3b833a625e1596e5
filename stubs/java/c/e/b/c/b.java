// Stand-in for OkGo's okserver DownloadTask under its shortened name c.e.b.c.b (not served): it
// really downloads the request's URL through OkHttp into a file, with progress, pause, resume (a
// Range request from the bytes already on disk) and remove. a_3 is its record (c_2).
// d(fileName), c(extra1), o() save, m/q register/unregister a listener, p() start, e() pause,
// n(deleteFile) remove.
package c.e.b.c;

import android.os.Handler;
import android.os.Looper;

import static c.e.b.a.b;

import c.e.a.f.f_2;
import c.e.a.j.c_2;

import com.lzy.okgo.OkGo;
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

public class b {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final c_2 a_3;
    private final okhttp3.Request request;
    private final String folder;
    private final List<a> listeners = new ArrayList<>();
    private volatile Call call;

    public b(String tag, Request<?, ?> request, String folder) {
        a_3 = new c_2();
        a_3.a_3 = tag;
        this.request = request.build();
        this.folder = folder;
    }

    /** A task for a saved record (its request is gone: it can be listed and removed, not started). */
    public b(c_2 record) {
        a_3 = record;
        request = null;
        folder = record.d == null ? null : new File(record.d).getParent();
    }

    public b d(String fileName) {
        a_3.d = new File(folder, fileName).getPath();
        return this;
    }

    public b c(Serializable extra) {
        a_3.n = extra;
        return this;
    }

    public b o() {
        f_2.s().replace(a_3);
        return this;
    }

    public b m(a listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        return this;
    }

    /** Drops the listeners with this tag. */
    public void q(String tag) {
        synchronized (listeners) {
            listeners.removeIf(l -> tag.equals(l.a));
        }
    }

    /** Starts or resumes. */
    public void p() {
        if (request == null || a_3.j == c_2.WAITING || a_3.j == c_2.LOADING || a_3.j == c_2.FINISH) return;
        a_3.j = c_2.WAITING;
        a_3.q = null;
        f_2.s().replace(a_3);
        post(l -> l.e(a_3));
        b().e().executor.execute(this::run);
    }

    /** Pauses; the bytes so far stay on disk. */
    public void e() {
        if (a_3.j != c_2.WAITING && a_3.j != c_2.LOADING) return;
        a_3.j = c_2.PAUSE;
        Call c = call;
        if (c != null) c.cancel();
        post(l -> l.e(a_3));
    }

    /** Stops, forgets the record and, if asked, deletes the file. */
    public void n(boolean deleteFile) {
        e();
        f_2.s().delete(a_3.a_3);
        b().forget(a_3.a_3);
        if (deleteFile && a_3.d != null) new File(a_3.d).delete();
        post(l -> l.d(a_3));
    }

    private void run() {
        if (a_3.j != c_2.WAITING) return;
        File file = new File(a_3.d);
        file.getParentFile().mkdirs();
        long have = file.exists() ? file.length() : 0;
        a_3.j = c_2.LOADING;
        post(l -> l.a(a_3));
        okhttp3.Request.Builder rb = request.newBuilder();
        if (have > 0) rb.header("Range", "bytes=" + have + "-");
        Call mine = OkGo.getInstance().getOkHttpClient().newCall(rb.build());
        call = mine;
        try (Response response = mine.execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            boolean append = have > 0 && response.code() == 206;
            if (!append) have = 0;
            long total = have + response.body().contentLength();
            a_3.sizes(have, total);
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (a_3.j != c_2.LOADING || call != mine) return; // paused, removed or started again
                    out.write(buf, 0, n);
                    have += n;
                    a_3.sizes(have, total);
                    post(l -> l.e(a_3));
                }
            }
            a_3.j = c_2.FINISH;
            f_2.s().replace(a_3);
            post(l -> l.e(a_3));
            post(l -> l.b(file, a_3));
        } catch (IOException e) {
            if (a_3.j != c_2.LOADING || call != mine) return; // paused, removed or started again
            a_3.j = c_2.ERROR;
            a_3.q = e;
            post(l -> l.e(a_3));
            post(l -> l.c(a_3));
        }
    }

    private interface Call1 {
        void on(a listener);
    }

    private void post(Call1 what) {
        MAIN.post(() -> {
            List<a> now;
            synchronized (listeners) {
                now = new ArrayList<>(listeners);
            }
            for (a l : now) what.on(l);
        });
    }
}
