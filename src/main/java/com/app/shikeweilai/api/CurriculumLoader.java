/*
 * Loads one page of promoted classrooms with a GET tagged by the caller's class name and reports
 * the list to an ExamSearchView. After a page is shown, noMoreData is called when that page is at
 * or past the server's page count. Request errors and parse failures produce no callback.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamSearchView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class CurriculumLoader implements ExamPaperApi {
    @Override
    public void loadCurriculums(ExamSearchView view, int page, int teacherId, String status, Context context) {
        String url = "https://api.courses.example/mv1/class-room";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("page", page);
        getRequest.params("teacher_id", status);
        getRequest.params("is_promote", 1);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    CurriculumBean bean = gson.fromJson(s, CurriculumBean.class);
                    view.showCurriculumList(bean.getData().getList());
                    // For example, page 2 with pageCount 3 shows the list only, while page 3 also
                    // calls noMoreData.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                }

            }
        });
    }
}
