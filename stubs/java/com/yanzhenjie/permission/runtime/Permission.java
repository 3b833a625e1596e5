// Stand-in for AndPermission's com.yanzhenjie.permission.runtime.Permission (not served):
// transformText(context, permissions) gives their readable names.
package com.yanzhenjie.permission.runtime;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Names come from the system's label for each permission, or the text after its last dot, unlike
 * AndPermission, which names each permission's group from its own strings.
 */
public final class Permission {
    private Permission() {
    }

    public static List<String> transformText(Context context, List<String> permissions) {
        PackageManager packageManager = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = permission.substring(permission.lastIndexOf('.') + 1);
            try {
                PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
                if (info != null) {
                    name = info.loadLabel(packageManager).toString();
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // An unknown permission keeps its own short name.
            }
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
