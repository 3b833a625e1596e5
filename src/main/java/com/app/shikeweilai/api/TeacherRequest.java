/*
 * Handles a teacher's page: it follows or unfollows by POST, and reads live status, follow status
 * and details by GET, with results pushed to a TeacherView2. loadLiveStatus and loadFollowStatus
 * both report through showFollowStatus, so when both are in flight, whichever reply arrives last
 * sets the shown value. Both of those methods fall back to false when the reply cannot be read. No
 * onFailure in this class calls the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.FollowStatusBean;
import com.app.shikeweilai.bean.TeacherDetailsBean;
import com.app.shikeweilai.bean.TeacherLiveStatusBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.TeacherView2;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class TeacherRequest implements ExamActionCallback {

    /**
     * 关注/取消关注
     */
    @Override
    public void followTeacher(TeacherView2 view, String followed_id, int handle, Context context) {
        Request httpRequest = OkGo.post("https://api.service.example/mv1/teacher/follow");
        httpRequest.tag(context.getClass().getSimpleName());
        // followTeacher is the only POST in this class, so its request is cast to PostRequest; a
        // GetRequest cast would fail here.
        PostRequest params = (PostRequest) httpRequest;
        params.params("followed_id", followed_id);
        // handle is sent as the caller passes it, and this method does not check its value.
        params.params("handle", handle);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                // onFollowChanged runs on any successful reply without parsing it, so the new
                // follow state is not read from the response.
                view.onFollowChanged();
            }
        });
    }

    /**
     * 直播状态
     */
    @Override
    public void loadLiveStatus(TeacherView2 view, String teacher_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/class-room/live");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("teacher_id", teacher_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    TeacherLiveStatusBean teacherLiveStatusBean = gson.fromJson(s, TeacherLiveStatusBean.class);
                    // The boolean live flag goes straight to showFollowStatus.
                    view.showFollowStatus(teacherLiveStatusBean.getData().isLive_status());
                } catch (Exception e) {
                    // A parse failure or missing data reports false instead of leaving the view
                    // unchanged.
                    view.showFollowStatus(false);
                }
            }
        });
    }

    /**
     * 关注状态
     */
    @Override
    public void loadFollowStatus(TeacherView2 view, String followed_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/teacher/follow-status");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("followed_id", followed_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    FollowStatusBean followStatusBean = gson.fromJson(s, FollowStatusBean.class);
                    // Follow state comes from the list size: any entry means true and an empty
                    // list means false. A null data throws and is caught, which also reports
                    // false.
                    if (followStatusBean.getData().size() > 0) {
                        view.showFollowStatus(true);
                    } else {
                        view.showFollowStatus(false);
                    }
                } catch (Exception e) {
                    view.showFollowStatus(false);
                }
            }
        });
    }

    /**
     * 老师详情
     */
    @Override
    public void loadTeacherDetails(TeacherView2 view, String teacher_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/teacher/new-view");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("teacher_id", teacher_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    TeacherDetailsBean teacherDetailsBean = gson.fromJson(s, TeacherDetailsBean.class);
                    // Details go to the view as one data object, and a parse failure is caught
                    // with no view call.
                    view.showTeacherDetails(teacherDetailsBean.getData());
                } catch (Exception e) {

                }
            }
        });
    }

}
