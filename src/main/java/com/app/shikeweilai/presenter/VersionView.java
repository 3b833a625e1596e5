package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.VersionBean;

/**
 * What AppUpdateRequest reports to VersionPresenter: the newest version, download progress and end,
 * logged out.
 */
public interface VersionView {
    void showUpdateFailed();

    void onLoggedOut();

    void showVersionInfo(VersionBean.DataBean entity);

    void onDownloadProgress(int percent);

    void onDownloadFinished();
}
