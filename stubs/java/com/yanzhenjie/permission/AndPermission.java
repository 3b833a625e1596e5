// Stand-in for AndPermission's com.yanzhenjie.permission.AndPermission (not served). with(activity
// or fragment) starts a chain: runtime() the runtime option, then permission(permissions) a request
// or setting().start(requestCode) the app's settings page. hasAlwaysDeniedPermission() and
// hasPermissions() check permissions.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.util.List;

public final class AndPermission {
    private AndPermission() {
    }

    public static Option with(Activity activity) {
        // A plain Activity that is not a FragmentActivity throws ClassCastException in this stub;
        // AndPermission accepts any Activity.
        return new Option((FragmentActivity) activity, null);
    }

    public static Option with(Fragment fragment) {
        return new Option(fragment.requireActivity(), fragment);
    }

    /** True when one of these permissions is refused with "don't ask again". */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static final class Option {
        private final FragmentActivity activity;
        private final Fragment fragment;

        Option(FragmentActivity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Runtime runtime() {
            return new Runtime(this);
        }
    }

    public static final class Runtime {
        private final Option option;

        Runtime(Option option) {
            this.option = option;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(option.activity, permissions);
        }

        public Setting setting() {
            return new Setting(option);
        }
    }

    public static final class Setting {
        private final Option option;

        Setting(Option option) {
            this.option = option;
        }

        /** Opens this app's page in the system settings; the result comes with requestCode. */
        public void start(int requestCode) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", option.activity.getPackageName(), null));
            if (option.fragment != null) {
                option.fragment.startActivityForResult(intent, requestCode);
            } else {
                option.activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
