/*
 * Runs a search through a SearchRequest and spreads the answer over category callbacks. search
 * hands its keyword, search, sex and category arguments to the request, with this presenter as its
 * callback. Results come back per category (courses, exams, articles, teachers, goods), or as an
 * end-of-list or error signal. Each one is forwarded to the list view. release, not detachView,
 * clears the view, and after that every callback does nothing.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.api.ProfileService2;
import com.app.shikeweilai.api.SearchRequest;
import com.app.shikeweilai.view.SearchListView;

import java.util.List;

public class SearchListPresenter implements SearchPresenter2, ProfileEditView {
    /**
     * Null after release; every callback checks it before forwarding.
     */
    private SearchListView view;
    private ProfileService2 model;

    public SearchListPresenter(SearchListView view) {
        this.view = view;
        this.model = new SearchRequest();
    }

    @Override
    public void showCourses(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> categoryItems) {
        if (view != null) {
            view.showCourseList(categoryItems);
        }
    }

    @Override
    public void showExams(List<SearchExamBean.DataBean.ExamListBean.ListBean> categoryItems) {
        if (view != null) {
            view.showExamList(categoryItems);
        }
    }

    @Override
    public void onNoMoreData() {
        if (view != null) {
            view.showNoMoreData();
        }
    }

    @Override
    public void showArticles(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> categoryItems) {
        if (view != null) {
            view.showArticleList(categoryItems);
        }
    }

    @Override
    public void showTeachers(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> categoryItems) {
        if (view != null) {
            view.showTeacherList(categoryItems);
        }
    }

    @Override
    public void showGoods(List<GoodsBean.DataBean.ListBean> categoryItems) {
        if (view != null) {
            view.showGoodsList(categoryItems);
        }
    }

    /**
     * A load error is shown the same way as no results: through the view's empty state.
     */
    @Override
    public void onLoadError() {
        if (view != null) {
            view.showEmpty();
        }
    }

    /**
     * sex is an int between strings and category follows it; the model takes them in this same
     * order.
     */
    @Override
    public void search(String keyword, String search, int sex, String category, Context context) {
        model.search(this, keyword, search, sex, category, context);
    }

    @Override
    public void release() {
        view = null;
    }
}
