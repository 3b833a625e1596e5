/*
 * Connects the home page to one ClassRoomRequest: each load method forwards its arguments with
 * this object as the callback. Each reply is passed to the page under the page's own method name
 * while the page is attached, and failure and empty replies turn into hide calls on the page.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ClassRoomApi;
import com.app.shikeweilai.api.ClassRoomRequest;
import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.view.CourseView;

import java.util.List;

/** Joins the home page to ClassRoomRequest. */
public class HomeDataPresenter implements HomeDataApi, ClassRoomView2 {
    /**
     * Cleared by detachView; every callback checks it first, so replies after detaching are
     * dropped.
     */
    private CourseView view;
    private ClassRoomApi model;

    public HomeDataPresenter(CourseView view) {
        this.view = view;
        // Created per presenter, so all home loads go through one request object.
        this.model = new ClassRoomRequest();
    }

    @Override
    public void loadRecommendedCourses(int page, int classroomType, String subjectId, Context context) {
        // Recommended courses are requested with the classroom type and subject, and paging stays
        // with the caller, since page is passed through as given.
        model.loadCourses(this, page, classroomType, subjectId, context);
    }

    @Override
    public void loadPublicClasses(int page, String subjectId, int isPublic, Context context) {
        // Public classes are requested as trial videos; isPublic is passed through unchanged.
        model.loadTrialVideos(this, page, subjectId, isPublic, context);
    }

    @Override
    public void loadTodayLives(String subjectId, Context context) {
        model.loadTodayLives(this, subjectId, context);
    }

    @Override
    public void loadPromotion(int advertiseIds, Context context) {
        model.loadPromotion(this, advertiseIds, context);
    }

    @Override
    public void loadAdvertises(String categoryId, String advertiseType, Context context) {
        model.loadAdvertises(this, categoryId, advertiseType, context);
    }

    @Override
    public void loadUserInfo(Context context) {
        model.loadUserInfo(this, context);
    }

    @Override
    public void loadLiveUrl(String liveId, String classroomId, Context context) {
        model.loadLiveUrl(this, liveId, classroomId, context);
    }

    @Override
    public void checkSignUp(int classroomId, Context context) {
        // Sign-up is checked by asking for the classroom's buy status.
        model.loadBuyStatus(this, classroomId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showSubject(UserBean.DataBean.SubjectBean subject) {
        if (view != null) view.showSubject(subject);
    }

    @Override
    public void showTrialVideos(List<TrialVideoBean.DataBean.ListBean> list) {
        if (view != null) view.showTrialVideos(list);
    }

    @Override
    public void showNoTrialVideos() {
        // Reported without a list, so the page hides the trial video part.
        if (view != null) view.hideTrialVideos();
    }

    @Override
    public void showPromotion(String img, String content) {
        // Image and text arrive as two strings, in that order, and are passed on in the same
        // order.
        if (view != null) view.showPromotion(img, content);
    }

    @Override
    public void showBuyStatus(int buyStatus) {
        if (view != null) view.showBuyStatus(buyStatus);
    }

    @Override
    public void showCourses(List<CurriculumBean.DataBean.ListBean> list) {
        if (view != null) view.showCurriculums(list);
    }

    @Override
    public void noMoreData() {
        if (view != null) view.showNoMoreData();
    }

    @Override
    public void onCourseLoadFailed() {
        // A failed course load hides the course list; this is separate from onRequestFailed, which
        // calls hideRefresh.
        if (view != null) view.hideCurriculums();
    }

    @Override
    public void onRequestFailed() {
        if (view != null) view.hideRefresh();
    }

    @Override
    public void showTodayLives(List<ToDayLiveBean.DataBean.ListBean> list) {
        if (view != null) view.showTodayLives(list);
    }

    @Override
    public void showLiveUrl(LiveUrlBean.DataBean data) {
        if (view != null) view.showLiveUrl(data);
    }

    @Override
    public void showAdvertises(List<AdvertiseBean.DataBean.ListBean> list) {
        if (view != null) view.showAdvertises(list);
    }
}
