// Stand-in for OkGo 3's DownloadManager under its shortened name c.e.a.f.f_2 (not served): the
// download records (c_2), all, unfinished and finished. OkGo keeps them in its database; here they
// live as long as the process.
package c.e.a.f;

import c.e.a.j.c_2;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private final List<c_2> records = new ArrayList<>();

    public static f_2 s() {
        return INSTANCE;
    }

    /** Adds or keeps the record (by tag). */
    public synchronized void replace(c_2 progress) {
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).a_3.equals(progress.a_3)) {
                records.set(i, progress);
                return;
            }
        }
        records.add(progress);
    }

    public synchronized void delete(String tag) {
        records.removeIf(p -> p.a_3.equals(tag));
    }

    /** All records. */
    public synchronized List<c_2> o() {
        return new ArrayList<>(records);
    }

    /** The unfinished ones. */
    public synchronized List<c_2> q() {
        List<c_2> out = new ArrayList<>();
        for (c_2 p : records) if (p.j != c_2.FINISH) out.add(p);
        return out;
    }

    /** The finished ones. */
    public synchronized List<c_2> r() {
        List<c_2> out = new ArrayList<>();
        for (c_2 p : records) if (p.j == c_2.FINISH) out.add(p);
        return out;
    }
}
