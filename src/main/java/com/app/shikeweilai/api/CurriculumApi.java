/*
 * Loads pages of classroom courses and the subject list for a CurriculumView over GET.
 * loadCurriculum adds an optional year, then page, classroom_type and subject_id. On success it
 * passes the parsed list to the view and signals when the last page is reached. loadSubjects
 * fetches every subject with no parameters. Both methods tag requests with the context's class
 * name and leave onError empty.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CurriculumView;

/**
 * @类 描 述：课程列表数据加载实现类，实现了课程列表加载接口
 */
public class CurriculumApi implements CurriculumService {

    /**
     * 加载课程列表
     * @param curriculumImpl 课程列表视图接口
     * @param pageNumInt   页码
     * @param classroomType   课程类型
     * @param subId   学科ID
     * @param yearInt   年份，为0时不传
     * @param context   上下文
     */
    @Override
    public void loadCurriculum(final CurriculumView curriculumImpl, final int pageNumInt, final int classroomType, String subId, int yearInt, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/class-room");
        request.tag(context.getClass().getSimpleName());
        // A yearInt of 0 means no year filter and the year key is left out entirely, so 0 itself
        // can never be sent as a year.
        if (yearInt != 0){
            request.params("year", yearInt);
        }
        request.params("page", pageNumInt);
        request.params("classroom_type",classroomType);
        request.params("subject_id",subId);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    CurriculumBean bean = gson.fromJson(str, CurriculumBean.class);// 解析课程数据
                    curriculumImpl.showCurriculumList(bean.getData().getList());// 调用接口方法更新UI
                    // Example: page 1 of a one-page result calls onLastPage right after the list;
                    // page 1 of 4 does not.
                    if (pageNumInt >= bean.getData().getPagination().getPageCount()) {// 判断是否为最后一页
                        curriculumImpl.onLastPage();// 调用接口通知View已到达最后一页
                    }
                } catch (Exception e) {
                    // A malformed body or a null data, list or pagination object also ends paging.
                    // If the list was already shown before the failure, the view gets both calls.
                    curriculumImpl.onLastPage();
                }
            }
        });

    }

    /**
     * 加载科目列表
     * @param curriculumImpl 课程列表视图接口
     * @param context   上下文
     */
    @Override
    public void loadSubjects(final CurriculumView curriculumImpl, final Context context) {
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
                    // Exceptions are swallowed, so a bad body leaves the subject view untouched.
                    curriculumImpl.showSubjects(subjectBean.getData());// 调用接口方法更新UI
                } catch (Exception e) {

                }
            }
        });

    }
}
