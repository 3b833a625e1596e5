// Stand-in for OkGo 3's StringCallback under its shortened name c.e.a.d.d_2: c and b are onSuccess
// and onError, handed on from com.lzy.okgo.callback.StringCallback.
package c.e.a.d;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public abstract class d_2 extends StringCallback {
    /** onSuccess */
    public abstract void c(c.e.a.j.d_2<String> response);

    /** onError */
    public void b(c.e.a.j.d_2<String> response) {
        super.onError(response);
    }

    @Override
    public final void onSuccess(Response<String> response) {
        c(new c.e.a.j.d_2<>(response));
    }

    @Override
    public final void onError(Response<String> response) {
        b(new c.e.a.j.d_2<>(response));
    }
}
