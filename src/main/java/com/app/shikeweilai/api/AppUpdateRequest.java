/*
 * Handles app updates over OkGo: it fetches the version info, logs the user out, and downloads a
 * new APK to external storage. Each request is tagged with the calling Context's simple class
 * name, and results go back through the VersionView passed in. downloadApk streams progress to the
 * view, then calls hasSameSigner. The file is installed through ScreenUtils only when it matches
 * this app's package name and signatures; otherwise the downloaded file is deleted.
 */
package com.app.shikeweilai.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.app.shikeweilai.bean.VersionBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.VersionView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.Arrays;

/**
 * app更新
 */
public class AppUpdateRequest implements UserListApi {

    /**
     * Parses the body as VersionBean and passes its data to showVersionInfo. onFailure is empty
     * and the catch absorbs any exception, so a failed request or an unparsable body leaves the
     * view uncalled.
     */
    @Override
    public void loadVersionInfo(final VersionView view, final Context context) {
        ((GetRequest)OkGo.<String>get("https://api.learning.example/mv1/default/android")
                .tag(context.getClass().getSimpleName()))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();

                        try {
                            // Gson returns null for an empty body, so getData then throws and the
                            // catch ends the call.
                            VersionBean value=gson.fromJson(s,VersionBean.class);
                            view.showVersionInfo(value.getData());

                        }catch (Exception e){}
                    }


                });

    }

    /**
     * Calls the user/logout endpoint, then hands over to onLoggedOut without reading the response.
     */
    @Override
    public void logout(final VersionView view, Context context) {

        ((GetRequest)OkGo.<String>get("https://api.learning.example/mv1/user/logout")
                .tag(context.getClass().getSimpleName()))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        view.onLoggedOut();
                    }
                });
    }

    /**
     * The APK goes into a fixed update folder in external storage and is named from version_name;
     * for version_name 2.3.1 the file is wkzx_v2.3.1.apk.
     */
    @Override
    public void downloadApk(final VersionView view, String url, String version_name, final Context context) {

        File file= new File(Environment.getExternalStorageDirectory() + "/wkzx/update/");
        // mkdirs creates the folder and any missing parents before FileCallback writes into it.
        if (!file.exists()){
            file.mkdirs();
        }
        ((GetRequest) OkGo.<File>get(url)
                .tag(context.getClass().getSimpleName()))
                .execute(new FileCallback(file.getAbsolutePath(), "wkzx_v"+version_name+".apk") {

                    @Override
                    public void downloadProgress(Progress progress) {
                        // progress.fraction runs from 0 to 1, so the view gets a whole percent; a
                        // fraction of 0.456 gives 45.6, which the cast truncates to 45.
                        int value=(int)(progress.fraction*100);
                        view.onDownloadProgress(value);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // onDownloadFinished runs before the signer check, whatever the check's outcome.
                        view.onDownloadFinished();
                        File apk=response.body();
                        // A null body skips both branches, so nothing is installed or deleted.
                        if (apk!=null&&hasSameSigner(context,apk)){
                            ScreenUtils.installApk(context,apk);
                        }else if (apk!=null){
                            // A file whose package or signer does not match is removed rather than
                            // left in the update folder.
                            apk.delete();
                        }
                    }

                });
    }

    /**
     * Returns true only when all of these hold: the archive parses, both sides report at least one
     * signature, the package names match, and the two signature arrays are equal element by
     * element in the same order.
     */
    private static boolean hasSameSigner(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo returns null for a file that is not a readable package, and
            // the check below turns that into false.
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // getPackageInfo throws NameNotFoundException when the package is not found, and that
            // path returns false through the catch.
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Both the package name and the signatures must match, so a correctly signed APK for a
            // different package still returns false.
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
