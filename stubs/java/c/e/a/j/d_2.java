// Stand-in for OkGo 3's Response under its shortened name c.e.a.j.d_2: a() is body().
package c.e.a.j;

import com.lzy.okgo.model.Response;

public class d_2<T> extends Response<T> {
    public d_2(Response<T> response) {
        super(response.body(), response.getException());
    }

    /** body */
    public T a() {
        return body();
    }
}
