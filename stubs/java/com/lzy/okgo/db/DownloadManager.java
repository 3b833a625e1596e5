// Stand-in for OkGo 3's com.lzy.okgo.db.DownloadManager (not served): the download records
// (Progress), all, unfinished and finished. OkGo keeps them in its database; here they
// live as long as the process.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final List<Progress> records = new ArrayList<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Adds or keeps the record (by tag). */
    public synchronized void replace(Progress progress) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).tag.equals(progress.tag)) {
                records.set(i, progress);
                return;
            }
        }
        records.add(progress);
    }

    public synchronized void delete(String tag) {
        records.removeIf(p -> p.tag.equals(tag));
    }

    /** All records. */
    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records);
    }

    /** The unfinished ones. */
    public synchronized List<Progress> getDownloading() {
        List<Progress> out = new ArrayList<>();
        for (Progress p : records) if (p.status != Progress.FINISH) out.add(p);
        return out;
    }

    /** The finished ones. */
    public synchronized List<Progress> getFinished() {
        List<Progress> out = new ArrayList<>();
        for (Progress p : records) if (p.status == Progress.FINISH) out.add(p);
        return out;
    }
}
