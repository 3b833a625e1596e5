/*
 * Resets a forgotten password and sends SMS codes, reporting to a NoteView. Both are signed POSTs
 * built as in AccountApi: a tag from the caller's class name, plus Version, Platform, Access-Time
 * and Sign headers derived from one timestamp. Code 20200 marks success. resetPassword parses with
 * org.json and toasts the server message on both outcomes. sendSmsCode parses with Gson into
 * CodeBean and reports true or false through showSendResult.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CodeBean;
import com.app.shikeweilai.presenter.NoteView;
import com.app.shikeweilai.utils.ScreenUtils;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class 重置密码、发送验证码
 **/
public class PasswordApi2 implements NoteApi {
    /**
     * Resets the password. pwd and verifyPwd go as password and verifypwd, and verifyToken as verify_token.
     * The message is shown on both outcomes; only success calls showResetResult(true).
     */
    @Override
    public void resetPassword(NoteView noteView, String phone, String code, String pwd, String verifyPwd, String verifyToken, Context context) {
        // One clock read feeds both Access-Time and Sign, so the two headers always carry the same
        // timestamp string.
        long time = System.currentTimeMillis();
        // Here the code is sent as a String, while AccountApi.register sends it as an int.
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.post("https://api.edu-app.example/mv1/user/forget-password")
                .tag(context.getClass().getSimpleName())
                .params("phone", phone)
                .params("code", code)
                .params("password", pwd)
                .params("verifypwd", verifyPwd)
                .params("verify_token", verifyToken)
                .headers("Version", ScreenUtils.getVersionName(context))
                .headers("Platform", "Android")
                .headers("Access-Time", time + "")
                .headers("Sign", ScreenUtils.encrypt(ScreenUtils.encrypt(time + "") + ScreenUtils.encrypt("SIGN_SALT_PLACEHOLDER")));
        // No onError override here, so a network failure runs only StringCallback's default and
        // the view gets no call.
        post.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code reads as 0, which takes the else branch: an empty msg is
                    // toasted and showResetResult is not called.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 20200) {
                        ToastUtils.show(msg);
                        noteView.showResetResult(true);
                    }else{
                        ToastUtils.show(msg);
                    }
                } catch (JSONException e) {
                    // A non-JSON body is only printed; no toast is shown and the view gets no
                    // call.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the SMS code with the same request as AccountApi.sendSmsCode. Only the view call
     * differs: showSendResult instead of showResult.
     */
    @Override
    public void sendSmsCode(NoteView noteView, String phone, String type, Context context) {
        long time = System.currentTimeMillis();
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
                // Only the library default runs on a network failure; showSendResult is not called
                // for it.
                super.onError(response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    CodeBean codeBean = gson.fromJson(response.body(), CodeBean.class);
                    // A body that fails to parse ends in the catch, which reports a failed send to the view.
                    if (codeBean.getCode() == 20200) {
                        noteView.showSendResult(true);
                    } else {
                        noteView.showSendResult(false);
                        ToastUtils.show(codeBean.getMsg());
                    }
                } catch (Exception e) {
                    noteView.showSendResult(false);
                }
            }
        });
    }
}
