package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;

import java.util.List;

/**
 * What SearchPresenter shows: one page of a kind's results, the last page reached (showNoMoreData)
 * or a failed search (showEmpty).
 */
public interface SearchPageView {
    void showArticleResults(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> list);

    void showCourseResults(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> list);

    void showExamResults(List<SearchExamBean.DataBean.ExamListBean.ListBean> list);

    void showTeacherResults(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> list);

    void showGoodsResults(List<GoodsBean.DataBean.ListBean> list);

    void showEmpty();

    void showNoMoreData();
}
