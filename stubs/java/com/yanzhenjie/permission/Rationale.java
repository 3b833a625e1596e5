// Stand-in for AndPermission's com.yanzhenjie.permission.Rationale (not served): shown for permissions the user refused before; it goes on or stops through the executor.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
