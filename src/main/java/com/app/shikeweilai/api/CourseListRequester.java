/*
 * Fetches one page of classroom courses with a GET request and pushes the parsed list into the
 * CourseListView. Filters and paging go out as query parameters, and the reply's pagination
 * decides when the view is told that no further pages exist.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseListView;

import com.google.gson.Gson;

public class CourseListRequester implements CourseListService {

    @Override
    public void loadCourses(CourseListView view, final int page, int classroom_type, int subject_id, int year, Context context) {

        com.lzy.okgo.request.base.Request baseRequest = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room");
        com.lzy.okgo.request.GetRequest request = ((com.lzy.okgo.request.GetRequest) baseRequest.tag(context.getClass().getSimpleName()));
        // A year of 0 leaves the year parameter off rather than sending year=0.
        if (year != 0) {
            request.params("year", year);
        }
        request.params("page", page);
        request.params("classroom_type", classroom_type);
        request.params("subject_id", subject_id);
        // Page size is fixed at 10 items per request.
        request.params("limit", 10);

        request.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                try{
                    CourseListBean courseListBean = gson.fromJson(s, CourseListBean.class);
                    view.showCourses(courseListBean.getData().getList());
                    // The list is shown before the end check, so the last page still displays:
                    // page 3 with pageCount 3 shows its courses, then calls showNoMoreData. Any
                    // exception, including a reply without data, skips both calls.
                    if (page >= courseListBean.getData().getPagination().getPageCount()) {
                        view.showNoMoreData();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

}
