/*
 * Loads the user's own classrooms, filtered by status, with one tagged GET. The reply is parsed
 * with Gson and the list is passed to an ExamPaperView. noMoreData follows when the requested page
 * reaches the page count, and also when parsing fails. Request errors are dropped.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamPaperView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class MyCurriculumLoader implements ExamListApi {
    @Override
    public void loadMyCurriculums(ExamPaperView view, int page, String status, Context context) {
        String url = "https://api.courses.example/mv1/user/class-room";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("page", page);
        // The limit of 999 asks for up to 999 classrooms per page; SubjectLoader.loadMyCurriculums
        // sends the same limit.
        getRequest.params("limit", 999);
        getRequest.params("status", status);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    MyCurriculumBean bean = gson.fromJson(s, MyCurriculumBean.class);
                    view.showCurriculumList(bean.getData().getList());
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                    // Paging ends on a parse failure too, even if no list was shown.
                    view.noMoreData();
                }

            }
        });
    }
}
