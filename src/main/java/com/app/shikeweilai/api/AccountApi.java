/*
 * Sends SMS verification-code and registration requests as signed POSTs through OkGo. Each call
 * reports a success flag or a server message back to a ReviewView. Each request is tagged with the
 * caller's class simple name and carries Version, Platform, Access-Time and Sign headers. Sign is
 * built from the same millisecond timestamp that Access-Time sends. On success the body is parsed,
 * and a code of 20200 counts as success; any other code shows the server's msg as a toast. Network
 * errors go to StringCallback's default onError.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CodeBean;
import com.app.shikeweilai.presenter.ReviewView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountApi implements ReviewApi {
    @Override
    public void sendSmsCode(String phone, String type, ReviewView view, Context context) {
        // Read once so that Access-Time and the timestamp inside Sign are the same string; two
        // separate clock reads could differ.
        long time = System.currentTimeMillis();
        // The tag is the caller's simple class name, so every request from one screen shares a tag
        // and can be cancelled together through OkGo.
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.post("https://api.edu-app.example/mv1/sms/send")
                .tag(context.getClass().getSimpleName())
                .params("phone", phone)
                .params("type", type)
                .headers("Version", ScreenUtils.getVersionName(context))
                .headers("Platform", "Android")
                .headers("Access-Time", time + "")
                .headers("Sign", ScreenUtils.encrypt(ScreenUtils.encrypt(time + "") + ScreenUtils.encrypt("SIGN_SALT_PLACEHOLDER")));
        post.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                // Only the library default runs; the view gets no showSendCodeResult call for a
                // network failure.
                super.onError(response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    CodeBean codeBean = gson.fromJson(response.body(), CodeBean.class);
                    // Any other code reports false and shows the server message. A body that fails
                    // to parse ends in the catch, which reports false too.
                    if (codeBean.getCode() == 20200) {
                        view.showSendCodeResult(true);
                    } else {
                        view.showSendCodeResult(false);
                        ToastUtils.show(codeBean.getMsg());
                    }
                } catch (Exception e) {
                    view.showSendCodeResult(false);
                }
            }
        });
    }

    /**
     * Registration. Unlike sendSmsCode, a failed code only shows the message;
     * showRegisterResult(false) is never called.
     */
    @Override
    public void register(String phone, String pwd, int code, ReviewView view, Context context) {
        long time = System.currentTimeMillis();
        // code is sent as an int here, while the invite code always comes from
        // ScreenUtils.INVITE_CODE rather than from the caller.
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.post("https://api.edu-app.example/mv1/user/register")
                .tag(context.getClass().getSimpleName())
                .params("userPhone", phone)
                .params("userPwd", pwd)
                .params("code", code)
                .params("invite_code", ScreenUtils.INVITE_CODE)
                .headers("Version", ScreenUtils.getVersionName(context))
                .headers("Platform", "Android")
                .headers("Access-Time", time + "")
                .headers("Sign", ScreenUtils.encrypt(ScreenUtils.encrypt(time + "") + ScreenUtils.encrypt("SIGN_SALT_PLACEHOLDER")));
        post.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // optInt yields 0 when code is missing. That goes to the else branch, and
                    // optString gives an empty msg, so an empty toast is shown.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 20200) {
                        view.showRegisterResult(true);
                    }else{
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON only prints the stack trace, and the view gets no
                    // result call.
                    e.printStackTrace();
                }
            }
        });
    }
}
