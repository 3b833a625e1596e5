// Stand-in for OkGo 3's HttpLoggingInterceptor under its shortened name c.e.a.i.a: hands on to
// com.lzy.okgo.interceptor.HttpLoggingInterceptor.
package c.e.a.i;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

public class a extends HttpLoggingInterceptor {
    /** HttpLoggingInterceptor.Level */
    public enum a_2 { NONE }

    public a(String tag) {
        super(tag);
    }

    /** setPrintLevel */
    public void h(a_2 level) {
        setPrintLevel(Level.valueOf(level.name()));
    }

    /** setColorLevel */
    public void g(java.util.logging.Level level) {
        setColorLevel(level);
    }
}
