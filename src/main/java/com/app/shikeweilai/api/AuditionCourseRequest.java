/*
 * Loads one page of audition courses for a teacher and feeds the list to an AuditionView. The
 * extend=course parameter asks for course data along with each item. The end of paging is
 * signalled with onNoMoreData.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AuditionView;

public class AuditionCourseRequest implements RecordActionCallback {

    @Override
    public void loadAuditions(final AuditionView auditionView, final int page, String teacherId, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/class-room/audition");
        request.tag(context.getClass().getSimpleName());
        request.params("page", page);
        request.params("teacher_id", teacherId);
        request.params("extend", "course");
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    AuditionCourseBean bean = gson.fromJson(s, AuditionCourseBean.class);
                    auditionView.showCourses(bean.getData().getList());
                    // With page 3 and pageCount 3, the view is told no more data exists. With page
                    // 2 it is not.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        auditionView.onNoMoreData();
                    }
                } catch (Exception ignored) {
                    // A response that fails to parse also ends paging, so a bad page is treated
                    // like the last one.
                    auditionView.onNoMoreData();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }


}
