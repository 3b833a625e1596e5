package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.VersionBean;

/**
 * VersionPresenter implements this. There, checkUpdate only hides the loading state.
 */
public interface VersionView {
    void showUpdateFailed();

    void checkUpdate();

    void showVersionInfo(VersionBean.DataBean entity);

    void onDownloadProgress(int i);

    void showNoUpdate();
}
