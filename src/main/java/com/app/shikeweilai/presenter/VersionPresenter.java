/*
 * Connects a version page to an AppUpdateRequest for three actions: checking the version,
 * downloading an APK and logging out. Each action passes this presenter as its callback. The
 * VersionView methods relay version info, update failure, download progress and completion, and
 * logout back to the page. Each relay is skipped once detachView has cleared the view.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.VersionBean;
import com.app.shikeweilai.api.AppUpdateRequest;
import com.app.shikeweilai.api.UserListApi;
import com.app.shikeweilai.view.VersionPageView;

/**
 * VersionPresenter is an implementation of VersionActionView
 */

public class VersionPresenter implements VersionActionView, VersionView {
    private VersionPageView view;
    private UserListApi model;

    public VersionPresenter(VersionPageView view) {
        this.view = view;
        this.model = new AppUpdateRequest();
    }

    @Override
    public void showVersionInfo(VersionBean.DataBean entity) {
        if (view != null) {
            view.showVersion(entity);
        }
    }

    @Override
    public void showUpdateFailed() {
        if (view != null) {
            view.showUpdateFailed();
        }
    }

    @Override
    public void checkVersion(Context context) {
        model.loadVersionInfo(this, context);
    }

    @Override
    public void downloadApk(String url, String versionName, Context context) {
        // url and versionName pass through unchanged, together with this presenter as the callback
        // for progress.
        model.downloadApk(this, url, versionName, context);
    }

    /**
     * Logout goes through the same model as the update actions; its result returns via
     * onLoggedOut.
     */
    @Override
    public void logout(Context context) {
        model.logout(this, context);
    }

    /**
     * The progress value goes to showProgress unchanged; no scaling or clamping happens here.
     */
    @Override
    public void onDownloadProgress(int i) {
        if (view != null) {
            view.showProgress(i);
        }
    }

    @Override
    public void onDownloadFinished() {
        if (view != null) {
            view.showNoUpdate();
        }
    }

    @Override
    public void onLoggedOut() {
        if (view != null) {
            view.onLoggedOut();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
