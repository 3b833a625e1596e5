// Stand-in for OkGo 3's BodyRequest under its shortened name c.e.a.k.c.a: the body's short method
// names hand on to com.lzy.okgo.request.base.Request.
package c.e.a.k.c;

import java.io.File;

public abstract class a<T, R extends a<T, R>> extends d_2<T, R> {
    protected a(String url) {
        super("POST", url);
    }

    /** params(String, File) */
    public R y(String key, File file) {
        return params(key, file);
    }

    /** upJson */
    public R z(String json) {
        return upJson(json);
    }
}
