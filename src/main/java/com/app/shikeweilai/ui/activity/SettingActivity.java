/*
 * Runs the settings screen on top of a VersionPresenter. The WiFi-only box reads and writes the
 * WIFIPlay preference as 1 or 0. Tapping the version row makes the presenter check for an update,
 * whose result comes back in showVersion; accepting it makes the presenter download the package,
 * reporting through showProgress and showUpdateFailed. Logout is shown only when the user is
 * logged in and ends in onLoggedOut, and onDestroy detaches the presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.VersionBean;
import com.app.shikeweilai.presenter.VersionActionView;
import com.app.shikeweilai.presenter.VersionPresenter;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.view.VersionPageView;
import com.app.wkzx.R;

/**
 * Settings: play over WiFi only (the "WIFIPlay" preference the players read), the version check
 * with its download, and logging out.
 */
public class SettingActivity extends BaseActivity implements VersionPageView {
    private VersionActionView presenter;
    private TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        presenter = new VersionPresenter(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText("设置");
        tvVersion = findViewById(R.id.tv_Version);
        tvVersion.setText("当前版本 " + ScreenUtils.getVersionName(this));
        CheckBox cbWifi = findViewById(R.id.cb_WIFI_Play);
        // Any stored value other than 1 leaves the box unchecked.
        cbWifi.setChecked(ScreenUtils.getString("WIFIPlay").equals("1"));
        cbWifi.setOnCheckedChangeListener((v, checked) -> ScreenUtils.putString("WIFIPlay", checked ? "1" : "0"));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_Version).setOnClickListener(v -> presenter.checkVersion(this));
        TextView tvLogout = findViewById(R.id.tv_Logout);
        tvLogout.setVisibility(ScreenUtils.notLoggedIn ? android.view.View.GONE : android.view.View.VISIBLE);
        tvLogout.setOnClickListener(v -> presenter.logout(this));
    }

    @Override
    public void showVersion(VersionBean.DataBean entity) {
        int current;
        try {
            // Compares the integer versionCode rather than the version name. If the package lookup
            // fails, current is 0, so any server code above 0 offers an update.
            current = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            current = 0;
        }
        // Equal codes count as up to date: server 12 against installed 12 shows the toast, while
        // 13 opens the dialog.
        if (entity.getVersion_code() <= current) {
            ToastUtils2.show("已是最新版本");
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("发现新版本" + entity.getVersion_name())
                .setMessage(entity.getContent())
                .setPositiveButton("立即更新", (d, w) -> presenter.downloadApk(entity.getDownload_url(), entity.getVersion_name(), this))
                .setNegativeButton("以后再说", null)
                .show();
    }

    @Override
    public void showUpdateFailed() {
        ToastUtils2.show("更新失败");
    }

    @Override
    public void showProgress(int progress) {
        // The version text also serves as the progress display, for example 正在下载 42%, and
        // showNoUpdate restores the version line.
        tvVersion.setText("正在下载 " + progress + "%");
    }

    @Override
    public void showNoUpdate() {
        tvVersion.setText("当前版本 " + ScreenUtils.getVersionName(this));
    }

    /** The server has logged the user out: back to the sign-in choice, which forgets the token. */
    @Override
    public void onLoggedOut() {
        Intent intent = new Intent(this, LoGoSignInActivity.class);
        intent.putExtra("logOut", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}
