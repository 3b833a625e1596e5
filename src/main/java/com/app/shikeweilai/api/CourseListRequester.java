package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseListView;

import com.google.gson.Gson;

public class CourseListRequester implements CourseListService {

    @Override
    public void loadCourses(CourseListView view, final int page, int classroom_type, int subject_id, int year, Context context) {

        c.e.a.k.c.d_2 baseRequest = c.e.a.a.b("https://api.learning.example/mv1/class-room");
        c.e.a.k.a request = ((c.e.a.k.a) baseRequest.w(context.getClass().getSimpleName()));
        // A year of 0 means no year filter, so the year is only sent when it is non-zero.
        if (year != 0) {
            request.u("year", year);
        }
        request.u("page", page);
        request.u("classroom_type", classroom_type);
        request.u("subject_id", subject_id);
        // Asks for 10 courses per page.
        request.u("limit", 10);

        request.e(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                try{
                    CourseListBean courseListBean = gson.fromJson(s, CourseListBean.class);
                    view.showCourses(courseListBean.getData().getList());
                    // Paging ends once page reaches pageCount from the reply, so page 3 with
                    // pageCount 3 is the last load.
                    if (page >= courseListBean.getData().getPagination().getPageCount()) {
                        view.showLoading();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

}
