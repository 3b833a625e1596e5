package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.LoadStateView;

/**
 * @类 描 述：手机号数据加载器，负责更换手机号和发送短信验证码的网络请求
 */
public class PhoneApi implements PhoneBindLoader {

    /**
     * 更换手机号
     * @param loadImpl 状态加载接口
     * @param phoneStr  手机号
     * @param code      验证码
     * @param context   上下文
     */
    @Override
    public void changePhone(final LoadStateView loadImpl, String phoneStr,String code, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/user/change-phone");
        request.tag(context.getClass().getSimpleName());
        // phone and code are sent as given, with no null or empty check.
        request.params("phone",phoneStr);
        request.params("code",code);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                try {
                    // Success only hides the loading state. The response body is not read.
                    loadImpl.hideLoading();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 发送短信验证码
     * @param loadImpl 状态加载接口
     * @param phoneStr  手机号
     * @param type      短信类型
     * @param context   上下文
     */
    @Override
    public void sendSmsCode(final LoadStateView loadImpl, String phoneStr,String type, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.course.example/mv1/sms/send");
        request.tag(context.getClass().getSimpleName());
        request.params("phone",phoneStr);
        // The SMS type is sent under the key type.
        request.params("type",type);
        request.execute(new JsonCallback(context) {// 发起验证码发送请求

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                try {
                    // A successful send calls onCodeSent on the view. The body is not read.
                    loadImpl.onCodeSent();
                } catch (Exception e) {

                }
            }
        });
    }
}
