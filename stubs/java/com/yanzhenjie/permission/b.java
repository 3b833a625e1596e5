// Stand-in for AndPermission's com.yanzhenjie.permission.AndPermission under its short name b
// (not served). e(activity)/f(fragment) start a chain: a() the runtime option, then a(permissions)
// a request (i.g_2) or b().a(requestCode) the app's settings page. b() and d() check permissions.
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

import com.yanzhenjie.permission.i.g_2;

import java.util.List;

public final class b {
    private b() {
    }

    public static Option e(Activity activity) {
        return new Option((FragmentActivity) activity, null);
    }

    public static Option f(Fragment fragment) {
        return new Option(fragment.requireActivity(), fragment);
    }

    /** True when one of these permissions is refused with "don't ask again". */
    public static boolean b(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean d(Context context, String... permissions) {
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

        public Runtime a() {
            return new Runtime(this);
        }
    }

    public static final class Runtime {
        private final Option option;

        Runtime(Option option) {
            this.option = option;
        }

        public g_2 a(String... permissions) {
            return new g_2(option.activity, permissions);
        }

        public Setting b() {
            return new Setting(option);
        }
    }

    public static final class Setting {
        private final Option option;

        Setting(Option option) {
            this.option = option;
        }

        /** Opens this app's page in the system settings; the result comes with requestCode. */
        public void a(int requestCode) {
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
