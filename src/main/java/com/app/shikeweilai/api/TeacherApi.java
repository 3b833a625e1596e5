/*
 * Reads a classroom's teachers and a teacher's follow status, and sends a follow change, reporting
 * each to a TeacherView. The two reads are GET requests, and their Gson-parsed data goes straight
 * to a view setter. The follow change is a POST that sends followed_id and handle. All three tag
 * their request with the context's class name, and none reports request failures or unreadable
 * replies to the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.bean.FollowStatusBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.TeacherView;

public class TeacherApi implements TeacherService {
    @Override
    public void loadTeachers(TeacherView view, String classroom_id, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/class-room/teachers");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).params("classroom_id", classroom_id).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    CourseTeacherBean bean = gson.fromJson(s, CourseTeacherBean.class);
                    // The teacher list is the reply's data taken whole, with no paging. A parse
                    // failure leaves the view unchanged.
                    view.setTeachers(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadFollowStatus(TeacherView view, String followed_id, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/teacher/follow-status");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).params("followed_id", followed_id) .execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    FollowStatusBean bean = gson.fromJson(s, FollowStatusBean.class);
                    // followed_id is the only query parameter, and the status data is passed on as
                    // parsed.
                    view.setFollowStatus(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void followTeacher(TeacherView view, String followed_id,int handle, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).post("https://api.lesson-app.example/mv1/teacher/follow");
        q.tag(context.getClass().getSimpleName());
        com.lzy.okgo.request.base.Request followed_id1 = ((com.lzy.okgo.request.PostRequest) q).params("followed_id", followed_id);
        ((com.lzy.okgo.request.PostRequest) followed_id1).params("handle", handle).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                // The reply body is not parsed. Any reply that reaches onSuccess tells the view
                // that followed_id changed, whatever handle was sent.
                view.onFollowChanged(followed_id);
            }
        });
    }
}
