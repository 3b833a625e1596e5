/*
 * Forwards a page request, with classroom type and subject, to CurriculumListApi's loadClassrooms
 * with itself as the callback. Each page, or the end of the list, goes on to RecommendView. The
 * view is the only state; detachView nulls it, and each callback that reaches the view checks it
 * first.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CurriculumListApi;
import com.app.shikeweilai.api.CurriculumListService;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.view.RecommendView;

import java.util.List;

/** Joins the recommended course list to CurriculumListApi. */
public class RecommendPresenterImpl implements RecommendPresenter, CurriculumListView {
    private RecommendView view;
    private CurriculumListService model;

    public RecommendPresenterImpl(RecommendView view) {
        this.view = view;
        this.model = new CurriculumListApi();
    }

    @Override
    public void loadCurriculums(int page, int classroomType, String subjectId, Context context) {
        // classroomType and subjectId go through unchanged.
        model.loadClassrooms(this, page, classroomType, subjectId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void showCurriculums(List<CurriculumBean.DataBean.ListBean> list) {
        if (view != null) view.onDataLoaded(list);
    }

    @Override
    public void showNoMoreData() {
        if (view != null) view.onLoadEnd();
    }

    @Override
    public void onLoadFailed() {
    }
}
