/*
 * Sends SMS codes and binds a user by phone and code over OkGo POST form requests, implementing
 * PaperApi and reporting to a PaperView. A successful bind stores the returned token in the shared
 * ScreenUtils.token and hands it to ScreenUtils.saveToken before the view is told. Requests are
 * tagged with the calling context's class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AuthSignBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PaperView;
import com.app.shikeweilai.utils.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsAuthApi implements PaperApi {

    @Override
    public void sendSmsCode(PaperView view, String phone, String type, Context context) {
        ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/sms/send")
                .tag(context.getClass().getSimpleName()))
                .params("phone", phone))
                .params("type", type))
                .execute(new JsonCallback(context) {
                    // The body is not read, so any success response counts as sent.
                    @Override
                    public void onSuccess(String s) {
                        try {
                            view.onSmsSent();
                        } catch (Exception ex) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    /**
     * All four values go as form parameters exactly as passed.
     */
    @Override
    public void bindUser(PaperView view, String bindType, int bindFlag, String phone, String code, Context context) {
        ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest)((com.lzy.okgo.request.PostRequest)(com.lzy.okgo.OkGo.
                post("https://api.learning.example/mv1/authorize/bind-user")
                .tag(context.getClass().getSimpleName())).params("bind_type", bindType))
                .params("bind_flag", bindFlag))
                .params("phone", phone))
                .params("code", code)))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            AuthSignBean bean = gson.fromJson(s, AuthSignBean.class);
                            // The token is set in ScreenUtils before onBindSuccess runs, so code
                            // reacting to the bind sees the new token; if the data object is
                            // missing this line throws first and the view is not told.
                            ScreenUtils.token = bean.getData().getTk();
                            ScreenUtils.saveToken(ScreenUtils.token);
                            view.onBindSuccess();
                        } catch (Exception ex) {

                        }
                    }

                    // Only the server code 20114 reaches the view, through onBindConflict; other
                    // codes are ignored, as is a body without a code, which optInt reads as 0.
                    @Override
                    public void onError(String errorJson) {
                        try {
                            JSONObject object = new JSONObject(errorJson);
                            int code = object.optInt("code");
                            if(code == 20114) {
                                view.onBindConflict();
                            }
                        } catch (JSONException e) {
                            // An error body that is not valid JSON is only printed, and the view
                            // gets no call.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
