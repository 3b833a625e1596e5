// Stand-in for OkGo 3's GetRequest under its shortened name c.e.a.k.a.
package c.e.a.k;

public class a<T> extends c.e.a.k.c.d_2<T, a<T>> {
    public a(String url) {
        super("GET", url);
    }
}
