/*
 * Forwards a teacher's course request to a CurriculumLoader with itself as the callback; the
 * loader's page and last-page replies go on to the screen while one is attached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.CurriculumLoader;
import com.app.shikeweilai.api.ExamPaperApi;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.view.CurriculumView;

import java.util.List;

/** A teacher's classrooms, paged, through CurriculumLoader. */
public class CurriculumPresenterImpl implements CurriculumPresenter, ExamSearchView {
    private CurriculumView view;
    /**
     * Built with the presenter and never replaced, so every request shares one loader.
     */
    private final ExamPaperApi model = new CurriculumLoader();

    public CurriculumPresenterImpl(CurriculumView view) {
        this.view = view;
    }

    @Override
    public void getTeacherCurriculum(int page, int type, String teacherId, Context context) {
        model.loadCurriculums(this, page, type, teacherId, context);
    }

    @Override
    public void detachView() {
        // Later replies are then dropped by the null checks.
        view = null;
    }

    @Override
    public void showCurriculumList(List<CurriculumBean.DataBean.ListBean> list) {
        if (view != null) view.showCurriculums(list);
    }

    @Override
    public void noMoreData() {
        if (view != null) view.showLoadMoreEnd();
    }
}
