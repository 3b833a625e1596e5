/*
 * Binds an external sign-in to a phone number verified by SMS. The get-code button checks the
 * phone format and sends a code with purpose "bind", and onSmsSent starts a 60-second countdown
 * that keeps the button disabled. Submit checks the phone and that at least six code characters
 * were typed, then sends both with the intent's bind type and flag. onBindSuccess clears
 * ScreenUtils.notLoggedIn, posts a ChangePageEvent for page 0 and opens MainActivity.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.app.shikeweilai.api.PaperApi;
import com.app.shikeweilai.api.SmsAuthApi;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.presenter.PaperView;
import com.app.shikeweilai.utils.ChangePageEvent;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A third-party sign-in the server does not know yet ("bind_type", "bind_flag" from LoginActivity)
 * is bound to a phone checked by SMS code (SmsAuthApi); then the user is logged in.
 */
public class BindPhoneActivity extends BaseActivity implements PaperView {
    private EditText edtPhone, edtSms;
    private TextView txtGetCode;
    private CountDownTimer countDownTimer;
    private final PaperApi api = new SmsAuthApi();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews() {
        edtPhone = findViewById(R.id.edt_phone);
        edtSms = findViewById(R.id.edt_sms);
        txtGetCode = findViewById(R.id.txt_get_code);
        findViewById(R.id.img_Back).setOnClickListener(v -> finish());
        txtGetCode.setOnClickListener(v -> {
            if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                ToastUtils2.show("请输入正确的手机号码");
            } else {
                api.sendSmsCode(this, edtPhone.getText().toString(), "bind", this);
            }
        });
        findViewById(R.id.txt_button).setOnClickListener(v -> {
            if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                ToastUtils2.show("请输入正确的手机号码");
            } else if (edtSms.getText().length() < 6) {
                ToastUtils2.show("请输入6位数短信验证码");
            } else {
                // bind_flag defaults to 0 when the extra is missing. Phone and code are read at
                // click time, so edits made after requesting the code are what get sent.
                api.bindUser(this, getIntent().getStringExtra("bind_type"), getIntent().getIntExtra("bind_flag", 0),
                        edtPhone.getText().toString(), edtSms.getText().toString(), this);
            }
        });
    }

    @Override
    public void onSmsSent() {
        txtGetCode.setEnabled(false);
        // A running timer is cancelled before a new one starts, so two timers never write to the
        // button at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds rather than truncates the time left: a tick at 59,400 ms shows "59s", and
                // one at 59,600 ms shows "60s".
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
    public void onBindSuccess() {
        ScreenUtils.notLoggedIn = false;
        EventBus.getDefault().post(new ChangePageEvent(0));
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes the
        // screens above it, instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBindConflict() {
        ToastUtils2.show("该手机号已绑定其他账号");
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so its callbacks do not touch the button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
