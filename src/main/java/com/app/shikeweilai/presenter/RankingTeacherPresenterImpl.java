/*
 * Sends both teacher lists through RankingApi, with itself as the PracticeView callback: followed
 * teachers via loadFavoriteTeachers and the ranking via loadTeachers. detachView nulls the view
 * and both callbacks check it.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.PracticeService;
import com.app.shikeweilai.api.RankingApi;
import com.app.shikeweilai.bean.RankingTeacherBean;
import com.app.shikeweilai.view.RankingTeacherView;

import java.util.List;

/** Teacher ranking and followed teachers, paged, through RankingApi. */
public class RankingTeacherPresenterImpl implements RankingTeacherPresenter, PracticeView {
    private RankingTeacherView view;
    private final PracticeService model = new RankingApi();

    public RankingTeacherPresenterImpl(RankingTeacherView view) {
        this.view = view;
    }

    @Override
    public void getFollowedTeachers(int page, int subjectId, Context context) {
        model.loadFavoriteTeachers(this, page, subjectId, context);
    }

    @Override
    public void getRankingTeachers(int page, int subjectId, Context context) {
        model.loadTeachers(this, page, subjectId, context);
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Both requests answer here, so the view gets the same onDataLoaded for either list and must
     * keep track of which one it asked for.
     */
    @Override
    public void setTeachers(List<RankingTeacherBean.DataBean.ListBean> teachers) {
        if (view != null) view.onDataLoaded(teachers);
    }

    @Override
    public void onNoMoreData() {
        if (view != null) view.onLoadEnd();
    }
}
