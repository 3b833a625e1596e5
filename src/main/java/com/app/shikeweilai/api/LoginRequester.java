/*
 * Sign-in requests: sending an SMS code, password login, and login by authorization code.
 * sendSmsCode and login add Version, Platform, Access-Time and Sign headers, with Sign derived
 * from the request time. They handle raw bodies through OkGo's StringCallback and treat code 20200
 * as success. loginByAuthCode sends none of these headers and uses JsonCallback instead. Both
 * login paths write the returned token into ScreenUtils.token and save it, and results reach the
 * CommentView2 callbacks.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AuthSignBean;
import com.app.shikeweilai.bean.CodeBean;
import com.app.shikeweilai.bean.Loginbean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CommentView2;
import com.app.shikeweilai.utils.ScreenUtils;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

public class LoginRequester implements CommentService2 {

    @Override
    public void sendSmsCode(CommentView2 view, String phone, String type, Context context) {
        // One timestamp feeds both the Sign and the Access-Time header, so they must come from the
        // same value; a second currentTimeMillis call would make them disagree.
        long timeStamp = System.currentTimeMillis();
        // 签名 = encrypt(encrypt(时间戳) + encrypt(盐))
        String authorization = ScreenUtils.encrypt(ScreenUtils.encrypt(timeStamp + "") + ScreenUtils.encrypt("YOUR_SIGN_SALT"));

        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/sms/send");
        ((com.lzy.okgo.request.PostRequest) request.tag(context.getClass().getSimpleName()))
                .params("phone", phone)
                .params("type", type)

                .headers("Version", ScreenUtils.getVersionName(context))
                .headers("Platform", "Android")
                .headers("Access-Time", timeStamp + "")
                .headers("Sign", authorization)

                .execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            // Any code other than 20200 reports false and shows the reply's msg as
                            // a toast.
                            CodeBean codeBean = gson.fromJson(response.body(), CodeBean.class);
                            if (codeBean.getCode() == 20200) {
                                view.onSendCodeResult(true);
                            }else {
                                view.onSendCodeResult(false);
                                ToastUtils.show(codeBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A body that Gson cannot map to CodeBean also reports false, but with
                            // no toast.
                            view.onSendCodeResult(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Signed the same way as sendSmsCode. rememberMe is always sent as 1.
     */
    @Override
    public void login(CommentView2 view, String name, String pwd, int type, Context context) {
        long timeStamp = System.currentTimeMillis();
        // 签名 = encrypt(encrypt(时间戳) + encrypt(盐))
        String authorization = ScreenUtils.encrypt(ScreenUtils.encrypt(timeStamp + "") + ScreenUtils.encrypt("YOUR_SIGN_SALT"));

        // The credentials go as the form fields signName, signPwd and signType.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/user/login");
        ((com.lzy.okgo.request.PostRequest) request.tag(context.getClass().getSimpleName()))
                .params("signName", name)
                .params("signPwd", pwd)
                .params("signType", type)
                .params("rememberMe", 1)

                .headers("Version", ScreenUtils.getVersionName(context))
                .headers("Platform", "Android")
                .headers("Access-Time", timeStamp + "")
                .headers("Sign", authorization)

                .execute(new com.lzy.okgo.callback.StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            // The body is read twice: org.json reads code and msg first, and Gson
                            // maps it to Loginbean only on success. Here type is the reply code
                            // and shadows the signType parameter; a missing code reads as 0.
                            JSONObject object = new JSONObject(response.body());
                            int type = object.optInt("code");
                            String msg = object.optString("msg");
                            if (type == 20200) {
                                Loginbean loginbean = gson.fromJson(response.body(), Loginbean.class);
                                // The assignment stores the token in the static ScreenUtils.token
                                // and passes the same string to saveToken. The nickname, the
                                // user_id turned into a String, and the avatar then go into
                                // ScreenUtils.userInfo before the view is told.
                                ScreenUtils.saveToken(ScreenUtils.token = loginbean.getData().getTk());
                                ScreenUtils.userInfo.setNickname(loginbean.getData().getNickname());
                                ScreenUtils.userInfo.setUser_id(loginbean.getData().getUser_id() + "");
                                ScreenUtils.userInfo.setAvatar(loginbean.getData().getAvatar());
                                view.onLoginResult(true);
                            } else {
                                ToastUtils.show(msg);
                                view.onLoginFailed();
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only printed, so the view gets neither
                            // onLoginResult nor onLoginFailed.
                            e.printStackTrace();
                        }
                    }

                    // Unlike sendSmsCode, a failed request also reports onLoginFailed after the
                    // base handling.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        view.onLoginFailed();
                    }
                });
    }

    @Override
    public void loginByAuthCode(CommentView2 view, String name, String code, Context context) {
        // Authorization-code login sends name and code without the signing headers used above.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/authorize/auth-sign");
        ((com.lzy.okgo.request.PostRequest) request.tag(context.getClass().getSimpleName())).params("name", name)
                .params("code", code)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                        // A failure reply is itself parsed as JSON. Only code 20113 calls
                        // onNeedBind; any other failure code or an unparseable body makes no view
                        // call.
                        try {
                            JSONObject object = new JSONObject(s);
                            int type = object.optInt("code");
                            // 20113 时返回绑定信息
                            if (type == 20113) {
                                // data is read as text and parsed again, and missing keys fall
                                // back to the optInt and optString defaults.
                                JSONObject nestedObject = new JSONObject(object.optString("data"));
                                int bindFlag = nestedObject.optInt("bind_flag");
                                String bindType = nestedObject.optString("bind_type");
                                view.onNeedBind(bindFlag, bindType);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        try {
                            // Unlike login, this path saves only the token and leaves
                            // ScreenUtils.userInfo untouched. A reply without data throws and
                            // reports onLoginFailed.
                            AuthSignBean authSignBean = gson.fromJson(s, AuthSignBean.class);
                            ScreenUtils.saveToken(ScreenUtils.token = authSignBean.getData().getTk());
                            view.onAuthSignSuccess();
                        } catch (Exception e) {
                            view.onLoginFailed();
                        }
                    }
                });
    }
}
