// Stand-in for OkGo 3's Progress under its shortened name c.e.a.j.c_2 (= com.lzy.okgo.model.Progress),
// with the short-named fields a download's record has: a_3 tag, d filePath, f fraction, g totalSize,
// j status, n extra1 (the app's object), q exception.
package c.e.a.j;

import com.lzy.okgo.model.Progress;

import java.io.Serializable;

public class c_2 extends Progress {
    public static final int NONE = 0, WAITING = 1, LOADING = 2, PAUSE = 3, ERROR = 4, FINISH = 5;

    public String a_3;
    public String d;
    public float f;
    public long g = -1;
    public int j = NONE;
    public Serializable n;
    public Throwable q;

    /** Sets the sizes and the fraction (both names). */
    public void sizes(long current, long total) {
        update(current, total);
        g = total;
        f = fraction;
    }
}
