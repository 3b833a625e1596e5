package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AuditionView;

public class AuditionCourseRequest implements RecordActionCallback {

    @Override
    public void onRecordAction(final AuditionView auditionView, final int page, String th, final Context context) {
        c.e.a.k.a request = c.e.a.a.b("https://api.courses.example/mv1/class-room/audition");
        request.w(context.getClass().getSimpleName());
        request.u("page", page);
        request.v("teacher_id", th);
        request.v("extend", "course");
        request.e(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    AuditionCourseBean bean = gson.fromJson(s, AuditionCourseBean.class);
                    auditionView.showCourses(bean.getData().getList());
                    // This is the last page once page reaches pageCount. For example, page 3 of 3
                    // triggers onNoMoreData after the courses are shown.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        auditionView.onNoMoreData();
                    }
                } catch (Exception ignored) {
                    auditionView.onNoMoreData();
                }
            }

            // Failures give auditionView no callback.
            @Override
            public void onError(String message) {
            }
        });
    }


}
