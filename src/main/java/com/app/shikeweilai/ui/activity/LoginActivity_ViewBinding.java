/*
 * Binds LoginActivity's annotated fields to the views of its layout, routes clicks from ten views
 * to onViewClicked, and undoes all of this in unbind. The constructor looks up each view by id in
 * the source view, checks its type, and stores it in the activity field of the same name. The ten
 * clickable views are also kept here so that unbind can remove their listeners. unbind clears the
 * activity's twelve view fields and these listeners, and a second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind sets it to null; null means the bindings were already cleared.
     */
    private LoginActivity activity;

    /**
     * Each of the ten View fields keeps one click target, so unbind can detach its listener even
     * though the activity's own fields are cleared first.
     */
    private View txtTologinView;

    private View txtQuickView;

    private View txtGetCodeView;

    private View txtForgetView;

    private View tvUserAgreementView;

    private View tvPrivacyAgreementView;

    private View tvSignInView;

    private View imgWeChatView;

    private View imgQqView;

    private View imgCloseView;

    /**
     * Must run on the UI thread. findRequiredView throws if the id is missing from source, and
     * castView or findRequiredViewAsType throws if the view is not of the declared type, so a
     * layout lacking any bound view fails here rather than at first use.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        activity = target;

        View view;
        //登录模式切换
        view = Utils.findRequiredView(source, R.id.txt_tologin, "field 'txtTologin' and method 'onViewClicked'");
        target.txtTologin = Utils.castView(view, R.id.txt_tologin, "field 'txtTologin'", TextView.class);
        txtTologinView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // hands the clicked view to onViewClicked so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //登录模式切换
        view = Utils.findRequiredView(source, R.id.txt_quick, "field 'txtQuick' and method 'onViewClicked'");
        target.txtQuick = Utils.castView(view, R.id.txt_quick, "field 'txtQuick'", TextView.class);
        txtQuickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //登录用户名
        target.edtUser = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'edtUser'", EditText.class);

        //登录密码
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);

        //登录手机号码
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);

        //验证码
        target.edtSms = Utils.findRequiredViewAsType(source, R.id.edt_sms, "field 'edtSms'", EditText.class);

        //获取验证码
        view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onViewClicked'");
        target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
        txtGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //登录按钮
        target.txtButton = Utils.findRequiredViewAsType(source, R.id.txt_button, "field 'txtButton'", TextView.class);

        //忘记密码
        view = Utils.findRequiredView(source, R.id.txt_forget, "field 'txtForget' and method 'onViewClicked'");
        target.txtForget = Utils.castView(view, R.id.txt_forget, "field 'txtForget'", TextView.class);
        txtForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        //账号登录
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_Password, "field 'llPassword'", LinearLayout.class);

        //验证码登录
        target.llCodeLog = Utils.findRequiredViewAsType(source, R.id.ll_Code_Log, "field 'llCodeLog'", LinearLayout.class);

        //登录Root
        target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_Login_Root, "field 'llLoginRoot'", LinearLayout.class);

        // The agreement, sign-up, WeChat, QQ and close views are only click targets, so they are
        // kept in fields for unbind but never written into the activity.
        view = Utils.findRequiredView(source, R.id.tv_UserAgreement, "method 'onViewClicked'");
        tvUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_PrivacyAgreement, "method 'onViewClicked'");
        tvPrivacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_Sign_In, "method 'onViewClicked'");
        tvSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_WeChat, "method 'onViewClicked'");
        imgWeChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_Qq, "method 'onViewClicked'");
        imgQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_Close, "method 'onViewClicked'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call through, since this is what clears the fields and
     * listeners.
     */
    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = activity;
        // Guards against a second unbind: the first call nulls activity, so any later call fails
        // here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        // Nulling the activity's view fields lets the views be released; any activity code that
        // reads them after this sees null.
        target.txtTologin = null;
        target.txtQuick = null;
        target.edtUser = null;
        target.edtPassword = null;
        target.edtPhone = null;
        target.edtSms = null;
        target.txtGetCode = null;
        target.txtButton = null;
        target.txtForget = null;
        target.llPassword = null;
        target.llCodeLog = null;
        target.llLoginRoot = null;
        // Removing each listener drops that listener's reference to the activity, and the stored
        // view is then nulled.
        txtTologinView.setOnClickListener(null);
        txtTologinView = null;
        txtQuickView.setOnClickListener(null);
        txtQuickView = null;
        txtGetCodeView.setOnClickListener(null);
        txtGetCodeView = null;
        txtForgetView.setOnClickListener(null);
        txtForgetView = null;
        tvUserAgreementView.setOnClickListener(null);
        tvUserAgreementView = null;
        tvPrivacyAgreementView.setOnClickListener(null);
        tvPrivacyAgreementView = null;
        tvSignInView.setOnClickListener(null);
        tvSignInView = null;
        imgWeChatView.setOnClickListener(null);
        imgWeChatView = null;
        imgQqView.setOnClickListener(null);
        imgQqView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
