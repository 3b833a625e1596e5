/*
 * Registers an account from a phone number, an SMS code and a password. The get-code text checks
 * the number and asks AccountApi to send a register code; when the send succeeds,
 * showSendCodeResult disables it for a 60-second countdown. The submit button checks the number, a
 * six-digit code and the password length in that order, toasts the first failure, and otherwise
 * calls register. showRegisterResult toasts and closes the screen, and onDestroy cancels any
 * running countdown.
 */
package com.app.shikeweilai.ui.activity;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shikeweilai.api.AccountApi;
import com.app.shikeweilai.api.ReviewApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.ReviewView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;

/**
 * Registration: a phone number, the SMS code sent to it and a password (AccountApi). Once
 * registered the screen closes, back to where the user came from to log in.
 */
public class RegisteredAccountActivity extends BaseActivity implements ReviewView {
    private EditText edtPhone, edtSms, edtPassword;
    private TextView txtGetCode;
    /**
     * At most one countdown runs: a new one cancels the previous one, and onDestroy cancels the
     * last.
     */
    private CountDownTimer countDownTimer;
    private final ReviewApi api = new AccountApi();

    @Override
    public int getLayoutId() {
        return R.layout.activity_registered_account;
    }

    @Override
    public void initViews() {
        edtPhone = findViewById(R.id.edt_phone);
        edtSms = findViewById(R.id.edt_sms);
        edtPassword = findViewById(R.id.edt_password);
        txtGetCode = findViewById(R.id.txt_get_code);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        txtGetCode.setOnClickListener(v -> {
            if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                ToastUtils2.show("请输入正确的手机号码");
            } else {
                api.sendSmsCode(edtPhone.getText().toString(), "register", this, this);
            }
        });
        findViewById(R.id.txt_button).setOnClickListener(v -> {
            if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                ToastUtils2.show("请输入正确的手机号码");
            } else if (!edtSms.getText().toString().matches("\\d{6}")) {
                ToastUtils2.show("请输入6位数短信验证码");
            } else if (edtPassword.getText().length() < 6) {
                ToastUtils2.show("请设置不少于6位数的登录密码");
            } else {
                api.register(edtPhone.getText().toString(), edtPassword.getText().toString(),
                        Integer.parseInt(edtSms.getText().toString()), this, this);
            }
        });
    }

    @Override
    public void showSendCodeResult(boolean sent) {
        // A failed send leaves the button enabled so the user can try again.
        if (!sent) return;
        txtGetCode.setEnabled(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60 seconds and ticks once a second.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time left at a tick can fall just under a whole second, so it is rounded
                // rather than truncated; for example, 58990 ms shows 59s, not 58s.
                txtGetCode.setText(Math.round(millisUntilFinished / 1000.0) + "s");
            }

            @Override
            public void onFinish() {
                txtGetCode.setText("获取验证码");
                txtGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void showRegisterResult(boolean registered) {
        ToastUtils2.show("注册成功，请登录");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps pending ticks from updating the view after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
