package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;

import java.util.List;

/**
 * One callback per search result category plus the last page and a failure. SearchPresenter
 * implements this and forwards each call to its page view.
 */
public interface SearchResultView {
    void showCourses(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> list);

    void showNoMoreData();

    void showExams(List<SearchExamBean.DataBean.ExamListBean.ListBean> list);

    void onLoadFailed();

    void showArticles(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> list);

    void showTeachers(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> list);

    void showGoods(List<GoodsBean.DataBean.ListBean> list);
}
