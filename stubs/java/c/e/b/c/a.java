// Stand-in for OkGo's okserver DownloadListener under its shortened name c.e.b.c.a (not served):
// a = tag; a(start), b(finish), c(error), d(remove), e(progress), called on the main thread.
package c.e.b.c;

import c.e.a.j.c_2;

import java.io.File;

public abstract class a {
    public final Object a;

    public a(Object tag) {
        this.a = tag;
    }

    public abstract void a(c_2 progress);

    public abstract void b(File file, c_2 progress);

    public abstract void c(c_2 progress);

    public abstract void d(c_2 progress);

    public abstract void e(c_2 progress);
}
