/*
 * Loads the subject list for a HomeView: it sends a GET to the subject endpoint, parses the reply
 * as a SubjectBean with Gson and passes its data to showSubjects.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.HomeView;

import com.google.gson.Gson;

public class SubjectRequest2 implements HomeService {
    @Override
    public void loadSubjects(final HomeView view, Context context) {
        com.lzy.okgo.request.GetRequest<String> mGetRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/subject").tag(context.getClass().getSimpleName());
        mGetRequest.execute(new JsonCallback(context){
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                SubjectBean subjectBean;
                try {
                    subjectBean = gson.fromJson(s, SubjectBean.class);
                    // A reply that fails to parse is caught, and the home view gets no subjects.
                    view.showSubjects(subjectBean.getData());
                } catch (Exception e) {}
            }
        });
    }
}
