// Stand-in for AndPermission's com.yanzhenjie.permission.RequestExecutor (not served): execute() asks Android for the permissions, cancel() ends with the denied action.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
