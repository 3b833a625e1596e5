/*
 * Runs the login screen, which offers account-and-password login and phone-and-SMS-code login in
 * one layout, plus a WeChat authorization request. Clicks validate the inputs and hand them to a
 * LoginPresenter, which answers through the LoginView callbacks: onCodeSent starts a 60-second
 * resend countdown, onLoginSuccess and onQuickLoginResult leave the screen, onLoginFailed
 * re-enables the login button, and jumpToBindPhone opens phone binding. An authorization code that
 * arrives in a new intent goes to the presenter together with the login type set by the last
 * third-party button click. The tokenExpired and loggedOut flags read from the starting intent
 * decide whether leaving this screen brings MainActivity to the front.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.presenter.LoginPresenter;
import com.app.shikeweilai.presenter.LoginPresenterImpl;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.SingleClickListener;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.view.LoginView;
import com.app.wkzx.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginView {


    @BindView(R.id.txt_tologin)
    TextView txtTologin;
    @BindView(R.id.txt_quick)
    TextView txtQuick;
    @BindView(R.id.edt_user)
    EditText edtUser;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_sms)
    EditText edtSms;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.txt_button)
    TextView txtButton;
    @BindView(R.id.txt_forget)
    TextView txtForget;
    @BindView(R.id.ll_Password)
    LinearLayout llPassword;
    @BindView(R.id.ll_Code_Log)
    LinearLayout llCodeLog;
    @BindView(R.id.ll_Login_Root)
    LinearLayout llLoginRoot;
    /**
     * Only one timer runs at a time: startCountDown cancels the old one, and onDestroy cancels the
     * live one.
     */
    private CountDownTimer countDownTimer;
    /**
     * 0 means account and password, 1 means phone and SMS code; only switchLoginMode writes it,
     * and the login button reads it to pick what to validate and send.
     */
    private int loginMode;
    private LoginPresenter presenter;
    /**
     * Read once from the "tokenExpire" and "logOut" intent extras; each is false when its extra is
     * absent.
     */
    private boolean tokenExpired, loggedOut;

    private IWXAPI wxApi;
    /**
     * Set by the WeChat and QQ buttons and read in onNewIntent when a returned code is forwarded;
     * it stays null until one of those buttons is clicked.
     */
    private String loginType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        txtTologin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        txtQuick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        presenter = new LoginPresenterImpl(this);

        // The WeChat API is created and registered with the same app id so that sendReq from the
        // WeChat button can reach the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(this, ScreenUtils.wxAppId, false);
        wxApi.registerApp(ScreenUtils.wxAppId);
        tokenExpired = getIntent().getBooleanExtra("tokenExpire", false);
        loggedOut = getIntent().getBooleanExtra("logOut", false);

        // Starting in mode 0 shows the password form, hides the SMS form and sets loginMode to
        // match the visible fields.
        switchLoginMode(0);

        // The button is disabled just before each request is sent, so further taps can't send a
        // second login until onLoginFailed re-enables it; a successful login finishes the activity
        // instead.
        txtButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // Checks run in order and stop at the first failure with a toast. For example,
                // user "abc" with password "12345" passes the first two checks and fails the
                // 6-character minimum, so nothing is sent.
                if(loginMode == 0) {
                    if (TextUtils.isEmpty(edtUser.getText().toString())) {
                        ToastUtils2.show("请输入用户名");
                    } else if (TextUtils.isEmpty(edtPassword.getText().toString())) {
                        ToastUtils2.show("请输入密码");
                    } else if (edtPassword.getText().length() < 6) {
                        ToastUtils2.show("请输入不少于6位数的登录密码");
                    } else {
                        txtButton.setEnabled(false);
                        // The third argument tells the presenter which credentials these are: 1
                        // for user name and password, 2 below for phone number and SMS code.
                        presenter.login(edtUser.getText().toString(), edtPassword.getText().toString(), 1, LoginActivity.this);
                    }
                } else {
                    if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                        ToastUtils2.show("请输入正确的手机号码");
                    } else if (TextUtils.isEmpty(edtSms.getText().toString()) || edtSms.getText().length() < 6) {
                        ToastUtils2.show("请输入6位数短信验证码");
                    } else {
                        txtButton.setEnabled(false);
                        presenter.login(edtPhone.getText().toString(), edtSms.getText().toString(), 2, LoginActivity.this);
                    }
                }
            }

        });
    }

    //获取验证码后,按钮变为60秒倒计时
    public void startCountDown() {
        // Canceling the previous timer first keeps two timers from writing to the same button when
        // a second code is sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down 60 seconds with one tick each second. Every tick keeps the get-code button
        // disabled with the inactive background, and onFinish restores its label, enabled state
        // and gradient background.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding instead of truncating shows the whole second the user expects. A first
                // tick at 59,995 ms gives 59.995, which rounds to 60 and shows "60s", where
                // integer division would show "59s".
                long seconds = Math.round(((double)millisUntilFinished / 1000));
                txtGetCode.setText(seconds + "s");
                txtGetCode.setEnabled(false);
                txtGetCode.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.not_click_button_style));
            }

            @Override
            public void onFinish() {
                txtGetCode.setText("获取验证码");
                txtGetCode.setEnabled(true);
                txtGetCode.setBackground(ContextCompat.getDrawable(LoginActivity.this, R.drawable.button_circle20dp_gradual_style));
            }
        }.start();
    }

    @Override
    public void onCodeSent(boolean sent) {
        // The countdown starts only after the presenter reports the code as sent, so a failed send
        // leaves the button usable at once.
        if(sent) {
            //倒计时
            startCountDown();
        }
    }

    @Override
    public void onBackPressed() {
        // When the session had expired or the user had logged out, going back posts
        // ChangePageEvent(0) and brings MainActivity forward. CLEAR_TOP with SINGLE_TOP reuses an
        // existing MainActivity and closes the activities above it.
        if(tokenExpired || loggedOut) {
            EventBus.getDefault().post(new ChangePageEvent(0));

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        // finish runs in every case, so back never leaves this screen on the stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter keeps late responses from calling into this destroyed view, and
        // canceling the timer stops ticks from touching its views.
        presenter.detachView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 第三方登录
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent carrying a "code" extra is treated as an authorization result; any other
        // new intent is ignored apart from the super call.
        String code = intent.getStringExtra("code");
        if(code != null) {
            presenter.loginWithCode(loginType, code, this);
        }
    }

    @OnClick({R.id.img_Close, R.id.tv_Sign_In, R.id.txt_quick, R.id.txt_tologin, R.id.txt_get_code, R.id.txt_forget, R.id.tv_UserAgreement, R.id.tv_PrivacyAgreement, R.id.img_WeChat, R.id.img_Qq})
    public void onViewClicked(View view) {
        Intent intent;
        // All ten clickable views share this handler, and it tells them apart by id.
        switch (view.getId()) {
            case R.id.img_Close: //返回
                onBackPressed();
                break;
            case R.id.tv_Sign_In: //注册
                intent = new Intent(LoginActivity.this, RegisteredAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_quick: //手机号码登录
                // beginDelayedTransition animates the visibility changes that switchLoginMode then
                // makes to the views under the root layout.
                TransitionManager.beginDelayedTransition(llLoginRoot, new AutoTransition());
                switchLoginMode(1);
                break;
            case R.id.txt_tologin: //账户密码登录
                TransitionManager.beginDelayedTransition(llLoginRoot, new AutoTransition());
                switchLoginMode(0);
                break;
            case R.id.txt_get_code: //获取验证码
                // The phone number is checked before a code is requested; the "login" argument
                // tells the presenter what the code is for.
                if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                    ToastUtils2.show("请输入正确的手机号码");
                } else {
                    presenter.sendSmsCode(edtPhone.getText().toString(), "login", this);
                }
                break;
            case R.id.txt_forget: //忘记密码
                intent = new Intent(this, ResetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_UserAgreement://服务协议
                intent = new Intent(this, ServiceAgreementActivity.class);
                intent.putExtra("tag", "服务协议");
                startActivity(intent);
                break;
            case R.id.tv_PrivacyAgreement://隐私协议
                intent = new Intent(this, ServiceAgreementActivity.class);
                intent.putExtra("tag", "隐私协议");
                startActivity(intent);
                break;
            case R.id.img_WeChat: //微信登录
                loginType = "wechat";
                //微信支持登录所需的最低版本
                if (wxApi.getWXAppSupportAPI() < 570425345) {
                    ToastUtils2.show("您未安装最新版本微信，不支持微信登录，请安装或升级微信版本");
                    return;
                }
                // The request asks for the snsapi_userinfo scope; onNewIntent forwards any code
                // that arrives in a later intent.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                wxApi.sendReq(req);
                break;
            case R.id.img_Qq: //QQ登录
                loginType = "qq";

                break;
        }
    }

    /**
     * The two modes show opposite sets of the toggle links, the password or SMS block and the
     * forget-password link. Any mode other than 0 or 1 changes nothing, loginMode included.
     */
    public void switchLoginMode(int mode) {
        switch (mode) {
            case 0:
                this.loginMode = mode;
                txtQuick.setVisibility(View.VISIBLE);
                txtTologin.setVisibility(View.GONE);
                llPassword.setVisibility(View.VISIBLE);
                llCodeLog.setVisibility(View.GONE);
                txtForget.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.loginMode = mode;
                txtQuick.setVisibility(View.GONE);
                txtTologin.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.GONE);
                llCodeLog.setVisibility(View.VISIBLE);
                txtForget.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        navigateToMain();
    }

    @Override
    public void onQuickLoginResult(boolean isVerify) {
        if (isVerify) {
            // The shared notLoggedIn flag in ScreenUtils is cleared only when the presenter
            // reports the quick login as verified; otherwise nothing happens.
            ScreenUtils.notLoggedIn = false;
            navigateToMain();
        }
    }

    //跳转到绑定手机页面
    @Override
    public void jumpToBindPhone(int bindFlag, String bindType) {
        Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
        // bindType and bindFlag are passed through unchanged as "bind_type" and "bind_flag".
        intent.putExtra("bind_type", bindType);
        intent.putExtra("bind_flag", bindFlag);
        startActivity(intent);
    }

    @Override
    public void onLoginFailed() {
        // Re-enabling the button is the only recovery step after a failed login; the input fields
        // keep their text so the user can correct it.
        txtButton.setEnabled(true);
    }

    private void navigateToMain() {
        // With an expired token this only finishes, returning to the screen beneath. Otherwise it
        // posts ChangePageEvent(0) and brings MainActivity forward with the same CLEAR_TOP and
        // SINGLE_TOP reuse as onBackPressed.
        if (!tokenExpired) {
            EventBus.getDefault().post(new ChangePageEvent(0));
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
