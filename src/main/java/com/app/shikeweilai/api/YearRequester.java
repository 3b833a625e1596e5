/*
 * Fetches the years available for a subject with a GET request and passes the parsed list to
 * YearView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.YearBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.YearView;

import com.google.gson.Gson;

public class YearRequester implements YearService {
    @Override
    public void loadYears(YearView view, int subject_id, Context context) {
        // subject_id is the only query parameter, and the request is tagged with the caller's
        // simple class name.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/years");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).params("subject_id", subject_id).execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    // A failed request or an unparseable reply leaves the view without a year
                    // list.
                    YearBean yearBean = gson.fromJson(s, YearBean.class);
                    view.setYearList(yearBean.getData());
                } catch (Exception e) {

                }
            }
        });
    }
}
