/*
 * Shows the signed-out landing screen. Each time initViews runs, it wipes the saved token, sets
 * ScreenUtils.notLoggedIn and records two intent flags. Clicks then go to login, which forwards
 * the flags, to registration, or to browsing MainActivity without an account. onKeyDown returns
 * false, so default key handling does not run on this screen.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;

public class LoGoSignInActivity extends BaseActivity {
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.tv_Sign_In)
    TextView tvSignIn;
    @BindView(R.id.tv_Stroll)
    TextView tvStroll;
    /**
     * Both flags come from the starting intent, default to false and are only forwarded to
     * LoginActivity.
     */
    private boolean tokenExpire; // 是否是token过期后的跳转
    private boolean logOut; //是否是显示退出按钮跳转

    @Override
    public int getLayoutId() {
        return R.layout.logo_or_sign_in;
    }

    @Override
    public void initViews() {
        // Clears the token both in memory and in storage, so any earlier session is dropped
        // whenever this screen opens.
        ScreenUtils.token = "";
        ScreenUtils.saveToken("");
        ScreenUtils.notLoggedIn = true;
        Intent intent = getIntent();
        tokenExpire = intent.getBooleanExtra("tokenExpire", false);
        logOut = intent.getBooleanExtra("logOut", false);
    }

    /**
     * 重写Activity生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so Activity's default key handling, including back,
        // is skipped.
        return false;
    }

    @OnClick({R.id.tv_logo, R.id.tv_Sign_In, R.id.tv_Stroll})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_logo:
                // Login passes both flags along and finishes this screen, so back from
                // LoginActivity does not return here.
                intent = new Intent(this, LoginActivity.class);
                intent.putExtra("tokenExpire", tokenExpire);
                intent.putExtra("logOut", logOut);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_Sign_In:
                // Registration leaves this screen on the stack to come back to.
                intent = new Intent(this, RegisteredAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_Stroll:
                // Subscribers receive ChangePageEvent(0) before MainActivity is brought forward.
                // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes the
                // activities above it.
                EventBus.getDefault().post(new ChangePageEvent(0));
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
