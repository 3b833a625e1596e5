/*
 * Fetches, with two GET requests, one page of public audition courses for a subject and the full
 * subject list. Each method tags its request with the calling context's class name and sends it.
 * On success it parses the body with Gson and passes the result to the supplied AuditionView2,
 * which is the only output. Both onError handlers are empty, so network errors never reach the
 * view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AuditionView2;

/**
 * @类 描 述：试听课程远程加载器，负责加载试听课程列表和科目数据的网络请求
 */
public class AuditionApi implements ExamSummaryLoader {

    /**
     * 加载试听课程列表
     * @param auditionImpl  试听视图接口
     * @param pageNumInt   页码
     * @param subId   学科ID
     * @param context   上下文
     */
    @Override
    public void loadAuditions(final AuditionView2 auditionImpl, final int pageNumInt, String subId, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/class-room/audition");
        // The tag is the context's simple class name, so all requests from one screen share a tag
        // that OkGo can cancel as a group.
        request.tag(context.getClass().getSimpleName());
        request.params("page", pageNumInt);
        request.params("subject_id", subId);
        // is_public is always 1, so only the public listing is asked for; page and subject_id are
        // passed through from the caller unchanged.
        request.params("is_public", 1);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    AuditionCourseBean bean = gson.fromJson(str, AuditionCourseBean.class);// 解析试听课程数据
                    auditionImpl.showAuditionList(bean.getData().getList());// 调用接口方法更新UI
                    // Example: pageNumInt 3 with pageCount 3 tells the view it reached the end,
                    // while page 2 of 3 does not, so the caller may still load page 3.
                    if (pageNumInt >= bean.getData().getPagination().getPageCount()) {// 判断是否为最后一页
                        auditionImpl.onLastPage();// 调用接口通知View已到达最后一页
                    }
                } catch (Exception e) {
                    // A malformed body or a null data, list or pagination object also ends paging
                    // here. If the list was already shown before the exception, the view receives
                    // both calls.
                    auditionImpl.onLastPage();
                }
            }
        });

    }

    /**
     * 加载科目列表
     * @param auditionImpl  试听视图接口
     * @param context   上下文
     */
    @Override
    public void loadSubjects(final AuditionView2 auditionImpl, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/subject");
        request.tag(context.getClass().getSimpleName());

        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SubjectBean subjectBean = gson.fromJson(str, SubjectBean.class);// 解析科目数据
                    // Parse errors are swallowed, so a bad body produces no showSubjects call at
                    // all.
                    auditionImpl.showSubjects(subjectBean.getData());// 调用接口方法更新UI
                } catch (Exception e) {

                }
            }
        });
    }
}
