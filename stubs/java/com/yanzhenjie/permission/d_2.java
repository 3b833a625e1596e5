// Stand-in for AndPermission's com.yanzhenjie.permission.Rationale under its short name d_2 (not
// served): shown for permissions the user refused before; it goes on or stops through the executor.
package com.yanzhenjie.permission;

import android.content.Context;

public interface d_2<T> {
    void a(Context context, T data, e_2 executor);
}
