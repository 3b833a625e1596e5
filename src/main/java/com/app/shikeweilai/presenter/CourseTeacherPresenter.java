/*
 * Links a course teacher screen to a TeacherApi for three requests: the teacher list, follow
 * status, and following a teacher. Each request passes this presenter as its callback. Replies
 * flow back through setTeachers, setFollowStatus and onFollowChanged, and reach the screen only
 * while it is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.bean.FollowStatusBean;
import com.app.shikeweilai.api.TeacherApi;
import com.app.shikeweilai.api.TeacherService;
import com.app.shikeweilai.view.CourseTeacherView;

import java.util.List;

public class CourseTeacherPresenter implements TeacherPresenter, TeacherView {
    private CourseTeacherView view;
    private TeacherService model;

    public CourseTeacherPresenter(CourseTeacherView view) {
        this.view = view;
        this.model = new TeacherApi();
    }

    /**
     * Only the followed id comes back, not a refreshed list; the screen's toggleSubscribe receives
     * just that id.
     */
    @Override
    public void onFollowChanged(String followedId) {
        if (view != null) {
            view.toggleSubscribe(followedId);
        }
    }

    @Override
    public void setTeachers(List<CourseTeacherBean.DataBean> parseArray) {
        if (view != null) {
            view.showTeachers(parseArray);
        }
    }

    @Override
    public void setFollowStatus(List<FollowStatusBean.DataBean> parseObject) {
        if (view != null) {
            view.showFollowStatus(parseObject);
        }
    }

    @Override
    public void loadTeachers(String userId, Context context) {
        model.loadTeachers(this, userId, context);
    }

    /**
     * The model method is followTeacher, and the int id goes after userId.
     */
    @Override
    public void subscribeTeacher(String userId, int id, Context context) {
        model.followTeacher(this, userId, id, context);
    }

    @Override
    public void loadFollowStatus(String userId, Context context) {
        model.loadFollowStatus(this, userId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }
}
