/*
 * Serves a CourseView2 with two tagged GET requests: the full subject list, and a paged list of
 * the user's classrooms that can be filtered by subject. Both replies are parsed with Gson inside
 * a JsonCallback. The classroom list also calls noMoreData on the last page or on a parse failure.
 * The subject list and all request errors produce no callback.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseView2;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class SubjectLoader implements CourseDetailApi {

    @Override
    public void loadSubjects(CourseView2 view, Context context) {
        // Same path as ExamLoader.fetchSubjects, but sent without a parent_id parameter.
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
                    // Here the reply is parsed into SubjectBean, while ExamLoader parses the same
                    // path into SubjectListBean.
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    view.showSubjects(bean.getData());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void loadMyCurriculums(CourseView2 view, int page, String subjectId, String status, Context context) {
        String url = "https://api.courses.example/mv1/user/class-room";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        // When subjectId is null, no subject_id is sent at all.
        if (null != subjectId) {
            getRequest.params("subject_id", subjectId);
        }
        getRequest.params("page", page);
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

                    // For example, page 1 with pageCount 1 shows the list,
                    // then calls noMoreData.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e1) {
                    // A parse failure ends paging as well, even when showCurriculumList has
                    // already run.
                    view.noMoreData();
                }
            }
        });
    }
}
