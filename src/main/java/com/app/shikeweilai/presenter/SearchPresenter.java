/*
 * Keyword search over a SearchApi, paged by page number. loadSearchResults sends subject, type,
 * page and keyword, with this presenter as its callback. The SearchResultView methods forward each
 * category's list, the end of paging or a failure to the page view. It carries the same result
 * categories as SearchListPresenter, but its request takes a page instead of sex, and it uses
 * detachView instead of release.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.api.PaperLoadApi;
import com.app.shikeweilai.api.SearchApi;
import com.app.shikeweilai.view.SearchPageView;

import java.util.List;

public class SearchPresenter implements KeywordSearchView, SearchResultView {
    /**
     * Cleared by detachView; each forward checks it first.
     */
    private SearchPageView view;
    private PaperLoadApi model;

    public SearchPresenter(SearchPageView view) {
        this.view = view;
        model = new SearchApi();
    }

    @Override
    public void showCourses(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> list) {
        if (view != null) {
            view.showCourseResults(list);
        }
    }

    @Override
    public void showExams(List<SearchExamBean.DataBean.ExamListBean.ListBean> list) {
        if (view != null) {
            view.showExamResults(list);
        }
    }

    @Override
    public void showNoMoreData() {
        if (view != null) {
            view.showNoMoreData();
        }
    }

    @Override
    public void showArticles(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> list) {
        if (view != null) {
            view.showArticleResults(list);
        }
    }

    @Override
    public void showGoods(List<GoodsBean.DataBean.ListBean> list) {
        if (view != null) {
            view.showGoodsResults(list);
        }
    }

    /**
     * A failure lands on showEmpty, so the user sees an empty result, not a separate error.
     */
    @Override
    public void onLoadFailed() {
        if (view != null) {
            view.showEmpty();
        }
    }

    @Override
    public void loadSearchResults(String subjectId, String type, int page, String keyword, Context context) {
        // The arguments go to the model exactly in the order received: subjectId, type, page,
        // keyword.
        model.search(this, subjectId, type, page, keyword, context);
    }

    @Override
    public void showTeachers(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> list) {
        if (view != null) {
            view.showTeacherResults(list);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
