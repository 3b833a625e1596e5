// Stand-in for AndPermission's PermissionRequest (not served): start() checks the permissions;
// all granted calls the granted action (onGranted), otherwise it shows the rationale for ones
// refused before, asks Android through a headless fragment, and calls the granted or denied action
// (onDenied) from the answer.
package com.yanzhenjie.permission.runtime;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A concrete class built straight from an activity, whereas AndPermission hands out
 * PermissionRequest as an interface through AndPermission.with(...).runtime().permission(...).
 */
public class PermissionRequest implements RequestExecutor {
    private final FragmentActivity activity;
    private final String[] permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    public PermissionRequest(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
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
            rationale.showRationale(activity, rationaleList, this);
        } else {
            execute();
        }
    }

    @Override
    public void execute() {
        Requester requester = new Requester();
        requester.request = this;
        // The request runs through a fragment committed with commitNow, unlike AndPermission,
        // which opens its own transparent activity to ask.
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
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(deniedList);
        }
    }

    /** Receives Android's answer to the request, then leaves. */
    public static class Requester extends Fragment {
        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (request != null) {
                request.deliver();
            }
        }
    }
}
