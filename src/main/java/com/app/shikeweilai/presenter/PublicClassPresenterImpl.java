/*
 * Forwards the public class screen's requests to AuditionApi with itself as the callback, and
 * passes each answer (subjects, a page of courses, the last page) on to PublicClassView. The view
 * reference is the only state. release clears it and each callback checks it first, so answers
 * that arrive after the screen is gone are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.AuditionApi;
import com.app.shikeweilai.api.ExamSummaryLoader;
import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.view.PublicClassView;

import java.util.List;

/** Joins the public class list to AuditionApi. */
public class PublicClassPresenterImpl implements PublicClassPresenter, AuditionView2 {
    private PublicClassView view;
    private ExamSummaryLoader model;

    public PublicClassPresenterImpl(PublicClassView view) {
        this.view = view;
        this.model = new AuditionApi();
    }

    @Override
    public void loadSubjects(Context context) {
        model.loadSubjects(this, context);
    }

    @Override
    public void loadCourses(int page, String subjectId, Context context) {
        // page and subjectId go through unchanged; the courses come back through showAuditionList.
        model.loadAuditions(this, page, subjectId, context);
    }

    @Override
    public void release() {
        view = null;
    }

    @Override
    public void showAuditionList(List<AuditionCourseBean.DataBean.ListBeanX> list) {
        if (view != null) view.addCourses(list);
    }

    @Override
    public void onLastPage() {
        if (view != null) view.showLoadEnd();
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        if (view != null) view.showSubjects(subjects);
    }
}
