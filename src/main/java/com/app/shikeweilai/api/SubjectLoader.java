package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseView2;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * Loads subjects and a paged list for a CourseView2.
 */
public class SubjectLoader implements CourseDetailApi {

    @Override
    public void loadSubjects(CourseView2 view, Context context) {
        // This is the same URL as ExamLoader.fetchSubjects, but without parent_id.
        String url = "https://api.courses.example/mv1/subject";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    view.showSubjects(bean.getData());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void loadMyCurriculums(CourseView2 view, int id, String title, String s_title, Context context) {
        String url = "https://api.courses.example/mv1/user/class-room";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        // title carries the subject id. When it is null, no subject_id is sent at all.
        if (null != title) {
            getRequest.params("subject_id", title);
        }
        getRequest.params("page", id);
        // A limit of 999 per page keeps most lists to a single page.
        getRequest.params("limit", 999);
        getRequest.params("status", s_title);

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

                    // id is the page number. For example, id 1 with pageCount 1 shows the list,
                    // then calls noMoreData.
                    if (id >= bean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e1) {
                    view.noMoreData();
                }
            }
        });
    }
}
