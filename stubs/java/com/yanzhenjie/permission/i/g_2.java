// Stand-in for AndPermission's PermissionRequest under its short name i.g_2 (not served): start()
// checks the permissions; all granted calls the granted action (d), otherwise it shows the
// rationale (c) for ones refused before, asks Android through a headless fragment, and calls the
// granted or denied action (e) from the answer.
package com.yanzhenjie.permission.i;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.a;
import com.yanzhenjie.permission.d_2;
import com.yanzhenjie.permission.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class g_2 implements e_2 {
    private final FragmentActivity activity;
    private final String[] permissions;
    private d_2<List<String>> rationale;
    private a<List<String>> granted;
    private a<List<String>> denied;

    public g_2(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public g_2 c(d_2<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public g_2 d(a<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public g_2 e(a<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            deliver();
            return;
        }
        List<String> rationaleList = new ArrayList<>();
        for (String permission : deniedList) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rationaleList.add(permission);
            }
        }
        if (rationale != null && !rationaleList.isEmpty()) {
            rationale.a(activity, rationaleList, this);
        } else {
            execute();
        }
    }

    @Override
    public void execute() {
        Requester requester = new Requester();
        requester.request = this;
        activity.getSupportFragmentManager().beginTransaction().add(requester, "permission_request").commitNow();
        requester.requestPermissions(permissions, 1);
    }

    @Override
    public void cancel() {
        deliver();
    }

    private List<String> deniedPermissions() {
        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
            }
        }
        return deniedList;
    }

    private void deliver() {
        List<String> deniedList = deniedPermissions();
        if (deniedList.isEmpty()) {
            if (granted != null) {
                granted.a(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.a(deniedList);
        }
    }

    /** Receives Android's answer to the request, then leaves. */
    public static class Requester extends Fragment {
        g_2 request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.deliver();
            }
        }
    }
}
