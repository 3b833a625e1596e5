// Stand-in for OkGo's okserver OkDownload under its shortened name c.e.b.a (not served): the
// download tasks by tag, made from a request (h) or from saved records (i); j sets the folder,
// e() is the thread pool.
package c.e.b;

import android.os.Environment;

import c.e.a.j.c_2;
import c.e.b.c.b;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a {
    private static final a INSTANCE = new a();
    private final Map<String, b> tasks = new LinkedHashMap<>();
    private final c.e.b.c.c pool = new c.e.b.c.c();
    private String folder = new File(Environment.getExternalStorageDirectory(), "download").getPath();

    public static a b() {
        return INSTANCE;
    }

    /** The task of this tag, made for the request if there is none. */
    public static synchronized b h(String tag, Request<?, ?> request) {
        b task = INSTANCE.tasks.get(tag);
        if (task == null) {
            task = new b(tag, request, INSTANCE.folder);
            INSTANCE.tasks.put(tag, task);
        }
        return task;
    }

    /** The tasks of these records (made again for a record whose task is gone). */
    public static synchronized List<b> i(List<c_2> records) {
        List<b> out = new ArrayList<>();
        for (c_2 p : records) {
            b task = INSTANCE.tasks.get(p.a_3);
            if (task == null) {
                task = new b(p);
                INSTANCE.tasks.put(p.a_3, task);
            }
            out.add(task);
        }
        return out;
    }

    /** Where new downloads go. */
    public void j(String folder) {
        this.folder = folder;
    }

    public c.e.b.c.c e() {
        return pool;
    }

    public synchronized Map<String, b> d() {
        return new LinkedHashMap<>(tasks);
    }

    /** Pauses every task. */
    public void f() {
        for (b task : d().values()) task.e();
    }

    public synchronized void forget(String tag) {
        tasks.remove(tag);
    }
}
