/*
 * Passes a teacher's audition request to a RecordActionCallback built as an AuditionCourseRequest,
 * with itself as the callback. Each page and the last-page signal are relayed to the screen while
 * one is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.AuditionCourseRequest;
import com.app.shikeweilai.api.RecordActionCallback;
import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.view.ListenView;

import java.util.List;

/** A teacher's audition classrooms, paged, through AuditionCourseRequest. */
public class ListenPresenterImpl implements ListenPresenter, AuditionView {
    private ListenView view;
    /**
     * One request object per presenter, fixed at construction.
     */
    private final RecordActionCallback model = new AuditionCourseRequest();

    public ListenPresenterImpl(ListenView view) {
        this.view = view;
    }

    @Override
    public void getTeacherAudition(int page, String teacherId, Context context) {
        model.loadAuditions(this, page, teacherId, context);
    }

    @Override
    public void detachView() {
        // Later replies are dropped by the null checks.
        view = null;
    }

    @Override
    public void showCourses(List<AuditionCourseBean.DataBean.ListBeanX> list) {
        if (view != null) view.showAuditions(list);
    }

    @Override
    public void onNoMoreData() {
        if (view != null) view.showLoadMoreEnd();
    }
}
