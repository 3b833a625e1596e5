package com.app.shikeweilai.callback;

import android.content.Context;
import android.content.Intent;

import com.app.shikeweilai.ui.activity.LoGoSignInActivity;
import com.app.shikeweilai.utils.ScreenUtils;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.model.Response;

/**
 * Sends the login token with each request and sorts the answer by its envelope code. Callers
 * override one pair of names: onSuccess/onError, onSuccess/onFailure, onRequestSuccess/
 * onRequestError or onResponse/onFailure. The success names get the body of a code 20200 answer;
 * the error names get the body of an answer with any other code (so callers can read its code),
 * or the error's message when no answer came (no network, HTTP error).
 */
public abstract class JsonCallback extends com.lzy.okgo.callback.StringCallback {
    /** The code the server answers when it refuses the token: the user is sent to log in again. */
    public static final int TOKEN_REFUSED = 20401;
    private final Context context;

    public JsonCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        String token = ScreenUtils.getToken();
        if (token != null && !token.isEmpty()) {
            request.headers("Authorization", token);
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        int code;
        try {
            code = new JSONObject(body).optInt("code");
        } catch (JSONException e) {
            fail(body);
            return;
        }
        if (code == 20200) {
            onSuccess(body);
            onRequestSuccess(body);
            onResponse(body);
            return;
        }
        if (code == TOKEN_REFUSED) {
            ScreenUtils.tokenExpired = true;
            context.startActivity(new Intent(context, LoGoSignInActivity.class)
                    .putExtra("tokenExpire", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        fail(body);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        fail(String.valueOf(response.getException().getMessage()));
    }

    private void fail(String s) {
        onError(s);
        onFailure(s);
        onRequestError(s);
    }

    public void onSuccess(String s) {
    }

    public void onError(String s) {
    }

    public void onRequestSuccess(String s) {
    }

    public void onRequestError(String s) {
    }

    public void onResponse(String s) {
    }

    public void onFailure(String s) {
    }
}
