/*
 * Fetches recent calendar entries for one subject through OkGo and passes them to a CalendarView.
 * The request is tagged with the calling Context's simple class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CalendarDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CalendarView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * 日历
 */
public class CalendarRequest implements CalendarCallback {
    /**
     * Sends subject_id as a query parameter, parses the body as CalendarDetailsBean and hands its
     * data to showCalendarDetails. onFailure is empty and the catch absorbs parse errors, so in
     * both cases the view is never called.
     */
    @Override
    public void loadCalendarDetails(final CalendarView view, String subject_id, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/calendar/recent")
                .tag(context.getClass().getSimpleName())
                .params("subject_id",subject_id))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            CalendarDetailsBean bean=gson.fromJson(s,CalendarDetailsBean.class);
                            view.showCalendarDetails(bean.getData());
                        }catch (Exception e){}

                    }


                });
    }
}
