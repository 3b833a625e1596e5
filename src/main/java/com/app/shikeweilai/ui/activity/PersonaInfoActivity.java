/*
 * Edits the user's profile: nickname, avatar and phone number. initViews wires the buttons and
 * loads the profile. userApi and phoneApi answer through the UserInfoView and LoadStateView
 * callbacks here. A picked image is copied to a cache file and uploaded, and its returned address
 * is then saved as the avatar. Changing the phone needs a valid number and a code of at least six
 * characters. A completed change clears both inputs and reloads the profile.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.shikeweilai.api.PhoneApi;
import com.app.shikeweilai.api.PhoneBindLoader;
import com.app.shikeweilai.api.UserApi;
import com.app.shikeweilai.api.UserRemote;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.presenter.LoadStateView;
import com.app.shikeweilai.presenter.UserInfoView;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.shikeweilai.utils.ToastUtils2;
import com.app.wkzx.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The profile: avatar (picked, uploaded, then saved as the user's), nickname, and the phone number
 * changed after an SMS code to the new one (UserRemote, PhoneApi).
 */
public class PersonaInfoActivity extends BaseActivity implements UserInfoView, LoadStateView {
    /**
     * This request code ties the gallery result in onActivityResult to the avatar pick.
     */
    private static final int PICK_AVATAR = 1;
    private final UserApi userApi = new UserRemote();
    private final PhoneBindLoader phoneApi = new PhoneApi();
    private ImageView imgHead;
    private EditText edtNickname, edtPhone, edtSms;
    private TextView tvPhone, txtGetCode;
    /**
     * The current 60-second resend countdown; it is null until the first code is sent.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_persona_info;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("个人资料");
        imgHead = findViewById(R.id.img_User_Head);
        edtNickname = findViewById(R.id.edt_Nickname);
        tvPhone = findViewById(R.id.tv_Phone);
        edtPhone = findViewById(R.id.edt_phone);
        edtSms = findViewById(R.id.edt_sms);
        txtGetCode = findViewById(R.id.txt_get_code);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_Head).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR));
        findViewById(R.id.tv_Save).setOnClickListener(v -> {
            if (edtNickname.getText().toString().trim().isEmpty()) {
                ToastUtils2.show("请输入昵称");
            } else {
                // The nickname is sent trimmed, so spaces around it are not saved; a blank name
                // was refused above.
                userApi.updateProfile(this, null, edtNickname.getText().toString().trim(), null, null, null, null, null, null, this);
            }
        });
        txtGetCode.setOnClickListener(v -> {
            if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                ToastUtils2.show("请输入正确的手机号码");
            } else {
                // Passes "change" as the SMS purpose; onCodeSent then starts the countdown.
                phoneApi.sendSmsCode(this, edtPhone.getText().toString(), "change", this);
            }
        });
        findViewById(R.id.tv_Change_Phone).setOnClickListener(v -> {
            if (!ScreenUtils.isPhoneNumber(edtPhone.getText().toString())) {
                ToastUtils2.show("请输入正确的手机号码");
            } else if (edtSms.getText().length() < 6) {
                ToastUtils2.show("请输入6位数短信验证码");
            } else {
                phoneApi.changePhone(this, edtPhone.getText().toString(), edtSms.getText().toString(), this);
            }
        });
        userApi.loadUserInfo(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns on another request, a cancelled pick, or a result without a Uri.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // The file name is fixed, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "avatar.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            ToastUtils2.show("无法读取图片");
            // Returning here keeps a partly written file from being uploaded.
            return;
        }
        // The uploaded picture's address comes back in onAvatarUploaded.
        userApi.uploadAvatar(this, file, this);
    }

    @Override
    public void showUserDetail(UserBean.DataBean entity) {
        edtNickname.setText(entity.getNickname());
        tvPhone.setText(entity.getPhone());
        ImageLoader.with(this).load(entity.getAvatar()).into(imgHead);
        // Keeps the static ScreenUtils.userInfo in step with the nickname and avatar the server
        // returned.
        ScreenUtils.userInfo.setNickname(entity.getNickname());
        ScreenUtils.userInfo.setAvatar(entity.getAvatar());
    }

    /** The saved profile, as the server now holds it. */
    @Override
    public void showUserInfo(UserBean entity) {
        ToastUtils2.show("保存成功");
        showUserDetail(entity.getData());
    }

    /** The uploaded picture's address: saved as the avatar. */
    @Override
    public void onAvatarUploaded(String image) {
        // This is the second step of an avatar change: the uploaded address is sent as the profile
        // image, and it is the only argument set.
        userApi.updateProfile(this, null, null, null, null, null, null, null, image, this);
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> list) {
        // This screen does not ask UserRemote for subjects.
    }

    /** The code to the new phone is sent. */
    @Override
    public void onCodeSent() {
        // The button stays disabled until onFinish, so no second code can be requested during the
        // countdown.
        txtGetCode.setEnabled(false);
        // A previous timer is cancelled so that two countdowns never write to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds rather than truncates, because onTick arrives a little before each whole
                // second: 58990 ms shows "59s", not "58s".
                txtGetCode.setText(Math.round(millisUntilFinished / 1000.0) + "s");
            }

            @Override
            public void onFinish() {
                txtGetCode.setText("获取验证码");
                txtGetCode.setEnabled(true);
            }
        }.start();
    }

    /** The phone is changed. */
    @Override
    public void hideLoading() {
        ToastUtils2.show("手机号已更换");
        edtPhone.setText("");
        edtSms.setText("");
        // Reloads the profile so tvPhone shows the new number.
        userApi.loadUserInfo(this, this);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it does not update the views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
