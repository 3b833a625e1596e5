// Stand-in for OkGo 3's request base under its shortened name c.e.a.k.c.d_2: the short method names
// hand on to com.lzy.okgo.request.base.Request.
package c.e.a.k.c;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

public abstract class d_2<T, R extends d_2<T, R>> extends Request<T, R> {
    protected d_2(String method, String url) {
        super(method, url);
    }

    /** tag */
    public R w(Object tag) {
        return tag(tag);
    }

    /** params(String, String) */
    public R v(String key, String value) {
        return params(key, value);
    }

    /** params(String, int) */
    public R u(String key, int value) {
        return params(key, value);
    }

    /** headers */
    public R r(String key, String value) {
        return headers(key, value);
    }

    /** execute */
    public void e(AbsCallback<T> callback) {
        execute(callback);
    }
}
