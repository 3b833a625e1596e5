/*
 * Fetches the subject list, a page of the user's exam log and the exam types from the course API
 * with OkGo GET requests. Each JSON reply is parsed with Gson and the result goes to the
 * ProfileView given to the call. Every request runs asynchronously and reaches the view only from
 * its onSuccess callback. The exam-log call is paged and tells the view when the requested page is
 * the last one.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ProfileView;

import com.google.gson.Gson;

public class ExamRequest implements ProfileApi {
    @Override
    public void loadSubjects(final ProfileView view, Context context) {
        // Uses the same subject endpoint as SubjectRequest2.loadSubjects, but the result goes to
        // showSubjectList.
        com.lzy.okgo.request.GetRequest<String> mGetRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/subject").tag(context.getClass().getSimpleName());
        mGetRequest.execute(new JsonCallback(context){
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson =new Gson();
                SubjectBean subjectBean;
                try {
                    subjectBean = gson.fromJson(s, SubjectBean.class);
                    // A body Gson cannot parse throws inside the try and is caught, so
                    // showSubjectList is not called.
                    view.showSubjectList(subjectBean.getData());

                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void loadExamLogs(final ProfileView view, final int page, String subjectId, String typeId, Context context) {
        com.lzy.okgo.request.GetRequest<String> mGetRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/user/log-exam").tag(context.getClass().getSimpleName());
        // page, subject_id and type_id go out as query parameters; the caller tracks which page to
        // ask for.
        mGetRequest.params("page",page);
        mGetRequest.params("subject_id",subjectId);
        mGetRequest.params("type_id",typeId);
        mGetRequest.execute(new JsonCallback(context){
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                TakeNotesBean takeNotesBean;
                try {
                    Gson gson = new Gson();
                    takeNotesBean = gson.fromJson(s,TakeNotesBean.class);
                    view.showExamLogs(takeNotesBean.getData().getList());
                    // With a pageCount of 3, page 3 or higher shows its entries and then calls
                    // showNoMoreData, while page 2 only shows entries; the list is shown before
                    // the check, so the last page is not dropped.
                    if(page >= takeNotesBean.getData().getPagination().getPageCount()){
                        view.showNoMoreData();
                    }
                } catch (Exception e) {
                    // A reply missing data or pagination also ends paging; if the list was already
                    // shown, the view gets both calls.
                    view.showNoMoreData();
                }

            }
        });
    }

    @Override
    public void loadExamTypes(final ProfileView view, int isVip, Context context) {
        com.lzy.okgo.request.GetRequest<String> mGetRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/exam/types").tag(context.getClass().getSimpleName());
        mGetRequest.params("is_vip",isVip);
        mGetRequest.execute(new JsonCallback(context){
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson =new Gson();
                TypeListBean typeListBean;
                try {
                    typeListBean = gson.fromJson(s, TypeListBean.class);
                    view.showExamTypes(typeListBean.getData());

                } catch (Exception e) {
                }
            }
        });
    }
}
