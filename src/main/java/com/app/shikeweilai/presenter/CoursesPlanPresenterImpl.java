/*
 * Loads pages of the user's courses for a status through a MyCurriculumLoader, which calls back
 * into this object. Each page is appended to the screen and the last-page signal ends its
 * load-more; both are skipped once the view is detached.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamListApi;
import com.app.shikeweilai.api.MyCurriculumLoader;
import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.view.CoursesPlanView;

import java.util.List;

public class CoursesPlanPresenterImpl implements CoursesPlanPresenter, ExamPaperView {
    private CoursesPlanView view;
    private ExamListApi model;

    public CoursesPlanPresenterImpl(CoursesPlanView view) {
        this.view = view;
        this.model = new MyCurriculumLoader();
    }

    @Override
    public void loadMyCourses(int page, String status, Context context) {
        // Passing this as the ExamPaperView callback means the replies land in the two methods
        // below.
        model.loadMyCurriculums(this, page, status, context);
    }

    @Override
    public void showCurriculumList(List<MyCurriculumBean.DataBean.ListBean> list) {
        if (view != null) {
            view.appendData(list);
        }
    }

    @Override
    public void noMoreData() {
        if (view != null) {
            view.onLoadMoreEnd();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
