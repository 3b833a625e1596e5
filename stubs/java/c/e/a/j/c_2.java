// Stand-in for OkGo 3's Progress under its shortened name c.e.a.j.c_2 (= com.lzy.okgo.model.Progress).
package c.e.a.j;

import com.lzy.okgo.model.Progress;

public class c_2 extends Progress {
}
