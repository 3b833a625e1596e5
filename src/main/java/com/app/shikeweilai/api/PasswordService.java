/*
 * Contract for the password-reset flow: send an SMS code, then reset with the phone, that code and
 * the new password entered twice.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.PasswordView;

/**
 * @类 描 述：密码服务接口，定义发送验证码和重置密码的方法
 */
public interface PasswordService {
    void sendSmsCode(PasswordView accLoader, String phoneStr, String code, Context context);// 发送短信验证码

    void resetPassword(PasswordView passLoader, String phoneStr, String codeStr, String pwdStr, String rePwdStr, Context context);// 重置密码
}
