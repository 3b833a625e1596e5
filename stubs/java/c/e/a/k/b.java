// Stand-in for OkGo 3's PostRequest under its shortened name c.e.a.k.b.
package c.e.a.k;

public class b<T> extends c.e.a.k.c.a<T, b<T>> {
    public b(String url) {
        super(url);
    }
}
