/*
 * Loads two paged teacher lists, from the favorite-teacher and teacher/new-list endpoints, and
 * feeds both to the same PracticeView calls. Each method tags a GET request with the context's
 * class name, sends page and subject_id, and parses the reply as a RankingTeacherBean. Request
 * failures are ignored. A reply that parses shows its list, and the last page or an unreadable
 * reply calls onNoMoreData.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PracticeView;

public class RankingApi implements PracticeService {
    @Override
    public void loadFavoriteTeachers(PracticeView view, int int_page, int subjectId, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/user/favorite-teacher");
        q.tag(context.getClass().getSimpleName());
        // int_page is sent as page and subjectId as subject_id.
        com.lzy.okgo.request.base.Request queryParam = ((com.lzy.okgo.request.GetRequest) q).params("page", int_page);
        ((com.lzy.okgo.request.GetRequest) queryParam).params("subject_id", subjectId).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    RankingTeacherBean bean = gson.fromJson(s, RankingTeacherBean.class);
                    view.setTeachers(bean.getData().getList());
                    // Example: page 2 with pageCount 2 shows the teachers, then ends paging; page
                    // 1 leaves paging open.
                    if (int_page>=bean.getData().getPagination().getPageCount()){
                        view.onNoMoreData();
                    }
                } catch (Exception e) {
                    view.onNoMoreData();
                }
            }
        });
    }
    @Override
    public void loadTeachers(PracticeView view, int int_page, int subjectId, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/teacher/new-list");
        q.tag(context.getClass().getSimpleName());
        // The query matches loadFavoriteTeachers and only the endpoint differs. Results reach the
        // same setTeachers, so the view cannot tell the two lists apart by which method it
        // receives them through.
        com.lzy.okgo.request.base.Request queryParam = ((com.lzy.okgo.request.GetRequest) q).params("page", int_page);
        ((com.lzy.okgo.request.GetRequest) queryParam).params("subject_id", subjectId).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    RankingTeacherBean bean = gson.fromJson(s, RankingTeacherBean.class);
                    view.setTeachers(bean.getData().getList());
                    if (int_page>=bean.getData().getPagination().getPageCount()){
                        view.onNoMoreData();
                    }
                } catch (Exception e) {
                    // As in loadFavoriteTeachers, any exception, including a reply without
                    // pagination, ends paging.
                    view.onNoMoreData();
                }
            }
        });
    }
}
