// Stand-in for OkGo 3 under its shortened name c.e.a.a (= com.lzy.okgo.OkGo): hands on to OkGo.
package c.e.a;

import android.app.Application;

import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;

public class a extends OkGo {
    private static final a INSTANCE = new a();

    /** getInstance */
    public static a i() {
        return INSTANCE;
    }

    /** get */
    public static <T> c.e.a.k.a<T> b(String url) {
        return new c.e.a.k.a<>(url);
    }

    /** post */
    public static <T> c.e.a.k.b<T> m(String url) {
        return new c.e.a.k.b<>(url);
    }

    /** init */
    public a l(Application app) {
        init(app);
        return this;
    }

    /** setOkHttpClient */
    public a n(OkHttpClient client) {
        setOkHttpClient(client);
        return this;
    }
}
