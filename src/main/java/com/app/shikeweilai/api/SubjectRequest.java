/*
 * Fetches the list of subjects and passes it to a NoticeView2 under the NoticeApi contract. Apart
 * from the tag of the calling class, no parameters are sent.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.NoticeView2;

public class SubjectRequest implements NoticeApi {


    @Override
    public void loadSubjects(final NoticeView2 noticeView2, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/subject");
        request.tag(context.getClass().getSimpleName());
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    // A parse error is swallowed, and, as with onError, the view receives nothing.
                    noticeView2.showSubjects(bean.getData());
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
