/*
 * Sends subject and curriculum loads to CurriculumApi with itself as the CurriculumView. It then
 * relays each answer (a page list, the last-page signal or the subjects) to the CourseCenterView.
 * detachView cuts that link, and from then on answers stop at the presenter.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CurriculumApi;
import com.app.shikeweilai.api.CurriculumService;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.view.CourseCenterView;

import java.util.List;

/** Joins the course centre to CurriculumApi. */
public class CourseCenterPresenterImpl implements CourseCenterPresenter, CurriculumView {
    private CourseCenterView view;
    /**
     * Created in the constructor, so each presenter works with its own CurriculumApi.
     */
    private CurriculumService model;

    public CourseCenterPresenterImpl(CourseCenterView view) {
        this.view = view;
        this.model = new CurriculumApi();
    }

    @Override
    public void getSubjectList(Context context) {
        model.loadSubjects(this, context);
    }

    @Override
    public void getCourseList(int page, int classroomType, String subjectId, int year, Context context) {
        // The filters pass through unchanged. The presenter keeps no page counter, so the screen
        // must track which page it asks for next.
        model.loadCurriculum(this, page, classroomType, subjectId, year, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showCurriculumList(List<CurriculumBean.DataBean.ListBean> list) {
        // Checked on each callback because detachView may clear the view while a load started
        // earlier is still answering.
        if (view != null) view.appendCourses(list);
    }

    @Override
    public void onLastPage() {
        if (view != null) view.showNoMoreData();
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        if (view != null) view.showSubjects(subjects);
    }
}
