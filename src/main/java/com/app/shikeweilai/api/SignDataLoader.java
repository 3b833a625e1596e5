/*
 * Wraps three account calls for an AccountView: a GET of the sign-in status, a GET of the user's
 * info, and a POST that performs the sign-in. Each request is tagged with the caller's class name,
 * and each reply is parsed with Gson inside a JsonCallback. Request errors and parse failures are
 * swallowed, so the view hears only of successes.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SignBean;
import com.app.shikeweilai.bean.SignStatusBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AccountView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class SignDataLoader implements AccountService2 {
    @Override
    public void loadSignStatus(AccountView view, Context context) {
        String url = "https://api.courses.example/mv1/user-sign/status";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String response) {
                Gson gson = new Gson();
                try {
                    SignStatusBean bean = gson.fromJson(response, SignStatusBean.class);
                    // Only the sign_status value is passed on, not the whole status bean.
                    view.showSignStatus(bean.getData().getSign_status());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void loadUserInfo(AccountView view, Context context) {
        String url = "https://api.courses.example/mv1/user/info";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    UserBean bean = gson.fromJson(s, UserBean.class);
                    // The whole UserBean is passed, not its data, so unwrapping is left to the
                    // view.
                    view.showUserInfo(bean);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void signIn(AccountView view, Context context) {
        String url = "https://api.courses.example/mv1/user-sign";
        // The POST sends no parameters.
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .tag(context.getClass().getSimpleName());
        postRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {
            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    SignBean bean = gson.fromJson(s, SignBean.class);
                    // On success only the coin count from the reply reaches the view. A missing
                    // data object throws a NullPointerException, which is caught, so showSignCoins
                    // is skipped.
                    view.showSignCoins(bean.getData().getCoin_num());
                } catch (Exception e) {
                }
            }
        });
    }
}
