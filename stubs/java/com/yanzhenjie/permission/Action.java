// Stand-in for AndPermission's com.yanzhenjie.permission.Action (not served): the granted or
// denied action of a permission request.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
