package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.api.CurriculumListApi;
import com.app.shikeweilai.api.CurriculumListService;
import com.app.shikeweilai.view.CurriculumView2;

import java.util.List;

/**
 * Loads classrooms through CurriculumListApi and relays the loading state and results to a
 * CurriculumView2.
 */
public class CurriculumPresenter3 implements CurriculumPresenter2, CurriculumListView {
    private CurriculumView2 view;

    private CurriculumListService model;

    public CurriculumPresenter3(CurriculumView2 view) {
        this.view = view;
        this.model = new CurriculumListApi();
    }

    @Override
    public void showNoMoreData() {
        // showNoMoreData and onLoadFailed are both guarded, so after a detach neither one reaches the
        // view.
        if (view != null) {
            view.showLoadMoreEnd();
        }
    }

    @Override
    public void showCurriculums(List<CurriculumBean.DataBean.ListBean> items) {
        if (view != null) {
            view.showCurriculum(items);
        }
    }

    @Override
    public void loadCurriculum(int page, int classroomType, String subjectId, Context context) {
        // subjectId is a String here, unlike the int of the same name in CourseListPresenter2.
        model.loadClassrooms(this, page, classroomType, subjectId, context);
    }

    @Override
    public void onLoadFailed() {
        if (view != null) {
            view.hideRefresh();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
