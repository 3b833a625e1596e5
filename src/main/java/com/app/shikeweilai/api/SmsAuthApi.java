package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AuthSignBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PaperView;
import com.app.shikeweilai.utils.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an SMS code and binds a user by phone. The view hears only of success, because both
 * onError handlers stay quiet except for one bind error code.
 */
public class SmsAuthApi implements PaperApi {

    @Override
    public void loadPapers(PaperView view, String phone, String type, Context context) {
        ((c.e.a.k.b)((c.e.a.k.b)((c.e.a.k.b) c.e.a.a.m("https://api.learning.example/mv1/sms/send")
                .w(context.getClass().getSimpleName()))
                .v("phone", phone))
                .v("type", type))
                .e(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // Runs only on a successful response; the body is not read.
                            view.onSmsSent();
                        } catch (Exception ex) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }

    @Override
    public void loadPapersByPage(PaperView view, String bindType, int bindFlag, String phone, String code, Context context) {
        ((c.e.a.k.b)((c.e.a.k.b) ((c.e.a.k.b)((c.e.a.k.b)((c.e.a.k.b)(c.e.a.a.
                m("https://api.learning.example/mv1/authorize/bind-user")
                .w(context.getClass().getSimpleName())).v("bind_type", bindType))
                .u("bind_flag", bindFlag))
                .v("phone", phone))
                .v("code", code)))
                .e(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            AuthSignBean bean = gson.fromJson(s, AuthSignBean.class);
                            // The token is stored in the field and persisted before onBindSuccess,
                            // so the view already sees the new token. Any exception here ends the
                            // handler without calling the view.
                            ScreenUtils.token = bean.getData().getTk();
                            ScreenUtils.saveToken(ScreenUtils.token);
                            view.onBindSuccess();
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onError(String errorJson) {
                        // Only server code 20114 reaches onBindConflict. optInt gives 0 for a
                        // missing code, so other errors change nothing.
                        try {
                            JSONObject object = new JSONObject(errorJson);
                            int code = object.optInt("code");
                            if(code == 20114) {
                                view.onBindConflict();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
