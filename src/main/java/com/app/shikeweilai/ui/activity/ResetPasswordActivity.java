/*
 * Lets a user reset a forgotten password by phone. The phone number, the SMS code and the two
 * password entries are checked on the screen, then passed to a ResetPasswordPresenterImpl that
 * initViews creates. The presenter answers through the ResetPasswordView callbacks: onSmsCodeSent
 * starts a 60-second lockout on the get-code button, and navigateToLogin returns to the login
 * screen. The presenter must exist before any click is handled. onDestroy cancels the running
 * timer and detaches the presenter.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.view.ResetPasswordView;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.ResetPasswordPresenter;
import com.app.shikeweilai.presenter.ResetPasswordPresenterImpl;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;

//忘记密码
public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

    private String token;
    /**
     * Holds the one running lockout timer so that a new code request or onDestroy can cancel it.
     * It is null until the first code is sent.
     */
    private CountDownTimer countDownTimer;
    /**
     * Records whether each password field currently shows plain text. Both start false, so the
     * first tap on either eye icon reveals the text.
     */
    private boolean passwordAVisible, passwordBVisible;
    private ResetPasswordPresenter presenter;

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.rll_phone)
    LinearLayout rllPhone;
    @BindView(R.id.edt_sms)
    EditText edtSms;
    @BindView(R.id.txt_get_code)
    TextView txtGetCode;
    @BindView(R.id.rll_sms)
    LinearLayout rllSms;
    @BindView(R.id.edt_password_a)
    EditText edtPasswordA;
    @BindView(R.id.rll_password_a)
    LinearLayout rllPasswordA;
    @BindView(R.id.edt_password_b)
    EditText edtPasswordB;
    @BindView(R.id.txt_button)
    TextView txtButton;

    @Override
    public void navigateToLogin(boolean reset) {
        // A false result does nothing and leaves the user on this screen.
        if (reset) {
            Intent intent = new Intent(this, LoginActivity.class);
            // CLEAR_TOP with SINGLE_TOP removes any activities stacked above an existing
            // LoginActivity and reuses that instance instead of creating a second one. finish then
            // drops this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initViews() {
        presenter = new ResetPasswordPresenterImpl(this);
    }

    @OnClick({R.id.img_Set_IsVisible, R.id.img_Affirm_IsVisible, R.id.img_Back, R.id.txt_button, R.id.txt_get_code})
    public void onViewClicked(View view) {
        EditText mEditText;
        switch (view.getId()) {
            case R.id.txt_get_code:
                // A code is requested only for a number that ScreenUtils.isPhoneNumber accepts,
                // and the request carries the purpose string "forget".
                if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                    ToastUtils2.showToast("请输入正确的手机号码");
                    return;
                }
                presenter.getSmsCode(edtPhone.getText().toString(), "forget", this);
                break;
            case R.id.txt_button:
                if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                    ToastUtils2.showToast("请输入正确的手机号码");
                    return;
                }
                // The checks run in screen order and stop at the first failure, so each tap shows
                // only one toast. The code needs at least 6 characters, but a longer entry is not
                // rejected here.
                if (edtSms.getText().length() < 6) {
                    ToastUtils2.showToast("请输入6位数验证码");
                    return;
                }
                if (TextUtils.isEmpty(edtPasswordA.getText().toString()) || edtPasswordA.getText().length() < 6) {
                    ToastUtils2.showToast("请设置不少于6位数的登录密码");
                    return;
                }
                if (TextUtils.isEmpty(edtPasswordB.getText().toString()) || edtPasswordB.getText().length() < 6) {
                    ToastUtils2.showToast("请设置不少于6位数的确认登录密码");
                    return;
                }
                // Both entries already have at least 6 characters at this point, and a mismatch
                // stops the request.
                if (!edtPasswordA.getText().toString().equals(edtPasswordB.getText().toString())) {
                    ToastUtils2.showToast("两次输入密码不一致");
                    return;
                }
                // Both password entries are sent even though they are equal at this point.
                presenter.resetPassword(edtPhone.getText().toString(), edtSms.getText().toString(), edtPasswordA.getText().toString(), edtPasswordB.getText().toString(), token, this);
                break;
            case R.id.img_Set_IsVisible:
                // Switches between masked display (PasswordTransformationMethod) and plain display
                // (HideReturnsTransformationMethod), and flips the flag to match.
                if (passwordAVisible) {
                    passwordAVisible = false;
                    edtPasswordA.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordAVisible = true;
                    edtPasswordA.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                mEditText = edtPasswordA;
                // Moves the cursor after the last character so typing continues at the end after
                // the display change.
                mEditText.setSelection(mEditText.getText().length());
                break;
            case R.id.img_Affirm_IsVisible:
                if (passwordBVisible) {
                    passwordBVisible = false;
                    edtPasswordB.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordBVisible = true;
                    edtPasswordB.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                mEditText = edtPasswordB;
                mEditText.setSelection(mEditText.getText().length());
                break;
            case R.id.img_Back:
                finish();
                break;
        }
    }

    //开始获取验证码
    public void startCountDown() {
        // Cancelling first ensures that only one timer writes to txtGetCode when a code is
        // requested again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer runs for 60 000 ms in total and ticks every 1 000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long value;
                // Rounds instead of truncating, so a tick at 59 980 ms shows "60s" rather than
                // "59s".
                value = Math.round((millisUntilFinished / 1000.0));
                txtGetCode.setText(value + "s");
                // The button stays disabled for the whole countdown, which blocks repeat code
                // requests. onFinish restores the label, the enabled state and the background.
                txtGetCode.setEnabled(false);
                txtGetCode.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this, R.drawable.not_click_button_style));
            }

            @Override
            public void onFinish() {
                txtGetCode.setText("获取验证码");
                txtGetCode.setEnabled(true);
                txtGetCode.setBackground(ContextCompat.getDrawable(ResetPasswordActivity.this, R.drawable.button_circle20dp_style));
            }
        }.start();
    }

    @Override
    public void onSmsCodeSent(boolean sent) {
        // The countdown starts only when the presenter reports that the code was sent, so after a
        // failed request the button stays usable.
        if (sent) {
            startCountDown();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is gone. Detaching
        // before super.onDestroy ends the presenter's link to this view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        presenter.detachView();
        super.onDestroy();
    }
}
