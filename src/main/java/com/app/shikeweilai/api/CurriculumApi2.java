/*
 * Fetches paged study lists and a course's chapter tree, and passes each parsed reply to a
 * CurriculumView2. Each method builds a GET request tagged with the calling context's class name
 * and adds its query parameters. The JSON reply is then read with Gson inside the callback. The
 * study list calls setMyCurriculums for every page that parses, then calls onNoMoreData once the
 * sent page reaches the server's page count. The chapter loader rebuilds the reply as
 * CourseDetailsBean chapter objects before handing them on.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ChaptersBean;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CurriculumView2;

import java.util.ArrayList;

/**
 * Study list and chapter loading. Failures never reach the view; a study list page that fails to
 * parse ends paging.
 */
public class CurriculumApi2 implements StudyService{
    @Override
    public void loadMyCurriculums(CurriculumView2 view, int int_page, String status, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/user/class-room");
        // The tag is the simple name of the context's class, so all requests started from contexts
        // of the same class share one tag.
        q.tag(context.getClass().getSimpleName());
        // int_page is sent as page and status as status. Paging ends once int_page reaches
        // pageCount.
        com.lzy.okgo.request.base.Request queryParam = ((com.lzy.okgo.request.GetRequest) q).params("page", int_page);
        ((com.lzy.okgo.request.GetRequest) queryParam).params("status", status).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    MyCurriculumBean bean = gson.fromJson(s, MyCurriculumBean.class);
                    view.setMyCurriculums(bean.getData().getList());
                    // The page's items are shown before this check, so the last page still
                    // appears. Example: with pageCount 3, pages 1 and 2 leave paging open and page
                    // 3 ends it. A pageCount of 0 ends paging on page 1.
                    if (int_page>=bean.getData().getPagination().getPageCount()){
                        view.onNoMoreData();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the reply lands here and ends paging,
                    // including one thrown by setMyCurriculums or by missing pagination.
                    view.onNoMoreData();
                }
            }
        });
    }
    @Override
    public void loadCourseChapters(CurriculumView2 view, int courseId,int classroomId, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/course");
        q.tag(context.getClass().getSimpleName());
        // courseId is sent under course_id, and classroomId under classroom_id.
        com.lzy.okgo.request.base.Request classroom_id1 = ((com.lzy.okgo.request.GetRequest) q).params("course_id", courseId);
        ((com.lzy.okgo.request.GetRequest) classroom_id1).params("classroom_id", classroomId).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    ChaptersBean bean = gson.fromJson(s, ChaptersBean.class);
                    // Copy the chapter tree into the course details model
                    ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> ChapterBean = new ArrayList<>();
                    // Each reply chapter becomes a new ChapterBean. course_id, course_img,
                    // course_name, created_at, name and parent_id are copied as they are, while id
                    // goes through String.valueOf.
                    for (int i = 0; i < bean.getData().getChapter().size(); i++) {
                        ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> ListBean = new ArrayList<>();
                        CourseDetailsBean.DataBean.CourseBean.ChapterBean classes = new CourseDetailsBean.DataBean.CourseBean.ChapterBean();
                        classes.setCourse_id(bean.getData().getChapter().get(i).getCourse_id());
                        classes.setCourse_img(bean.getData().getChapter().get(i).getCourse_img());
                        classes.setCourse_name(bean.getData().getChapter().get(i).getCourse_name());
                        classes.setCreated_at(bean.getData().getChapter().get(i).getCreated_at());
                        classes.setId(String.valueOf(bean.getData().getChapter().get(i).getId()));
                        classes.setName(bean.getData().getChapter().get(i).getName());
                        classes.setParent_id(bean.getData().getChapter().get(i).getParent_id());
                        // For items, course_id, id, is_free and parent_id pass through
                        // String.valueOf; course_img, course_name, created_at and name are copied
                        // unchanged.
                        for (int j = 0; j < bean.getData().getChapter().get(i).getList().size(); j++) {
                            CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean = new CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean();
                            listBean.setCourse_id(String.valueOf(bean.getData().getChapter().get(i).getList().get(j).getCourse_id()));
                            listBean.setCourse_img(bean.getData().getChapter().get(i).getList().get(j).getCourse_img());
                            listBean.setCourse_name(bean.getData().getChapter().get(i).getList().get(j).getCourse_name());
                            listBean.setCreated_at(bean.getData().getChapter().get(i).getList().get(j).getCreated_at());
                            listBean.setId(String.valueOf(bean.getData().getChapter().get(i).getList().get(j).getId()));
                            listBean.setIs_free(String.valueOf(bean.getData().getChapter().get(i).getList().get(j).getIs_free()));
                            listBean.setName(bean.getData().getChapter().get(i).getList().get(j).getName());
                            listBean.setParent_id(String.valueOf(bean.getData().getChapter().get(i).getList().get(j).getParent_id()));
                            ListBean.add(listBean);
                            // setList runs inside the item loop and sets the same growing list
                            // each time. A chapter whose reply list is empty never has setList
                            // called and keeps whatever list a new bean starts with.
                            classes.setList(ListBean);
                        }
                        ChapterBean.add(classes);
                    }
                    // The whole tree is delivered in one call. If any chapter or item throws while
                    // being read, the catch below swallows it and setChapters is never called.
                    view.setChapters(ChapterBean);
                } catch (Exception e) {
                }
            }
        });
    }
}
