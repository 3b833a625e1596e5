package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PasswordView;

/**
 * @类 描 述：密码服务实现类
 */
public class PasswordApi implements PasswordService {

    /**
     * 发送短信验证码
     * @param accLoader 密码加载接口
     * @param userName   手机号
     * @param code    短信类型
     * @param context   上下文
     */
    @Override
    public void sendSmsCode(final PasswordView accLoader, String userName, String code, Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/sms/send");
        request.tag(context.getClass().getSimpleName());
        // 发起验证码发送请求
        request.params("phone", userName);
        // code is sent under type, the same key PhoneApi.sendSmsCode uses for this endpoint.
        request.params("type", code);
        request.execute(new JsonCallback(context) {

                    @Override
                    public void onError(String str) {
                    }

                    @Override
                    public void onSuccess(String str) {
                        // 发送成功
                        try {
                            // Any exception from onCodeSent is caught here.
                            accLoader.onCodeSent();// 调用成功回调
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * 重置密码
     * @param passLoader 密码加载接口
     * @param phoneStr   手机号
     * @param codeStr    验证码
     * @param pwdStr    新密码
     * @param rePwdStr    确认新密码
     * @param context   上下文
     */
    @Override
    public void resetPassword(final PasswordView passLoader, String phoneStr, String codeStr, String pwdStr,String rePwdStr,  Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/user/forget-password");
        request.tag(context.getClass().getSimpleName());
        request.params("phone",phoneStr);
        request.params("code",codeStr);
        request.params("password",pwdStr);
        // Both passwords are sent as given. This method does not compare them.
        request.params("verifypwd",rePwdStr);
        // 发起重置密码请求
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            // Unlike sendSmsCode, the callback below is not wrapped in try, so an exception from
            // onPasswordReset propagates out of onSuccess.
            @Override
            public void onSuccess(String str) {
                // 重置成功
                passLoader.onPasswordReset();
            }
        });
    }
}
