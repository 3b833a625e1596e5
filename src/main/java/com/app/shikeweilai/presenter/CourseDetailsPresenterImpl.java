/*
 * Forwards each request to CourseRequester with itself as the CourseView4, then turns each answer
 * into one call on the CourseDetailsView while that view is attached. Buying runs through
 * callbacks: prepareOrder asks for the cart add, and the screen moves on only when
 * onAddCartSuccess arrives. Details can return in a full form or a partial form, and each form has
 * its own view method.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CourseRequester;
import com.app.shikeweilai.api.CourseService3;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.view.CourseDetailsView;

/**
 * Course details screen: details, buy status and last watched video through CourseRequester;
 * buying puts the course in the cart, then the order is edited.
 */
public class CourseDetailsPresenterImpl implements CourseDetailsPresenter, CourseView4 {
    private CourseDetailsView view;
    /**
     * Final and created with the presenter, so it lives as long as the presenter does. detachView
     * releases only the view.
     */
    private final CourseService3 model = new CourseRequester();

    public CourseDetailsPresenterImpl(CourseDetailsView view) {
        this.view = view;
    }

    @Override
    public void getCourseDetails(int id, Context context) {
        model.loadCourseDetails(this, id, context);
    }

    @Override
    public void getBuyStatus(int classroomId, Context context) {
        model.loadBuyStatus(this, classroomId, context);
    }

    @Override
    public void prepareOrder(int classroomId, Context context) {
        // This only asks for the cart add; the order editor opens later from onAddCartSuccess.
        model.addToCart(this, classroomId, context);
    }

    @Override
    public void getLastWatchVideo(int classroomId, Context context) {
        model.loadLastWatch(this, classroomId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onAddCartSuccess() {
        // Only the successful cart add navigates, and only while a view is still attached.
        if (view != null) view.navigateToEditOrder();
    }

    @Override
    public void setBuyStatus(int buyStatus) {
        if (view != null) view.updateBuyStatus(buyStatus);
    }

    @Override
    public void setCourseDetails(CourseDetailsBean.DataBean dataBean) {
        if (view != null) view.showCourseDetail(dataBean);
    }

    @Override
    public void setPartCourseDetails(PartCourseDetailsBean.DataBean dataBean) {
        // The partial shape, PartCourseDetailsBean, goes to its own view method instead of
        // showCourseDetail.
        if (view != null) view.showPartCourseDetail(dataBean);
    }

    @Override
    public void setLastWatchVideo(LastWatchVideoBean.DataBean dataBean) {
        if (view != null) view.playLastWatchedVideo(dataBean);
    }
}
