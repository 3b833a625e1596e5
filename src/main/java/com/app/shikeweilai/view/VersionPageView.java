/*
 * Callbacks for version checks: new version info, no update, update progress, update failure, and
 * logout.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.VersionBean;

public interface VersionPageView {
    void showVersion(VersionBean.DataBean entity);

    void showUpdateFailed();

    void showProgress(int progress);

    void showNoUpdate();

    void onLoggedOut();
}
