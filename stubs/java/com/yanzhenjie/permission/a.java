// Stand-in for AndPermission's com.yanzhenjie.permission.Action under its short name a (not
// served): the granted or denied action of a permission request.
package com.yanzhenjie.permission;

public interface a<T> {
    void a(T data);
}
