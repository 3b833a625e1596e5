/*
 * Reads the user info and the subject list, and posts a new subject choice, reporting each to an
 * OrderView3. Each call tags its request with the context's class name and parses the reply with
 * Gson. Request failures and parse failures are both swallowed. Reading the info also stores the
 * reply's phone through ScreenUtils under the userPhone key.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.OrderView3;
import com.app.shikeweilai.utils.ScreenUtils;

public class UserApi2 implements OrderService2 {

    @Override
    public void loadUserInfo(OrderView3 view, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/user/info");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    UserBean bean = gson.fromJson(s, UserBean.class);
                    // setUserSubject runs first, so if it or reading the data throws, the phone is
                    // not stored.
                    view.setUserSubject(bean.getData().getSubject());
                    ScreenUtils.putString("userPhone", bean.getData().getPhone());
                } catch (Exception e) {
                }
            }
        });
    }
    @Override
    public void loadSubjects(OrderView3 view, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/subject");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    // The subject list is the reply's data taken whole; no query parameters are
                    // sent.
                    view.setSubjects(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }
    @Override
    public void updateSubject(OrderView3 view, String subjectId, Context context) {
        // The reply is read as a UserBean, the same
        // shape loadUserInfo reads.
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).post("https://api.lesson-app.example/mv1/user/info");
        q.tag(context.getClass().getSimpleName());
        // The POST goes to the same user/info path that loadUserInfo reads with GET. subjectId is
        // sent as subject_id.
        com.lzy.okgo.request.base.Request subject_id = ((com.lzy.okgo.request.PostRequest) q).params("subject_id", subjectId);
        ((com.lzy.okgo.request.PostRequest) subject_id).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    UserBean bean = gson.fromJson(s, UserBean.class);
                    // Only onUserUpdated sees the new data. Unlike loadUserInfo, no phone is
                    // written here.
                    view.onUserUpdated(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }
}
