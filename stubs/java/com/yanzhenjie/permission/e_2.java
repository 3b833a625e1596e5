// Stand-in for AndPermission's com.yanzhenjie.permission.RequestExecutor under its short name e_2
// (not served): execute() asks Android for the permissions, cancel() ends with the denied action.
package com.yanzhenjie.permission;

public interface e_2 {
    void execute();

    void cancel();
}
