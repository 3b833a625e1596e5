package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;

import java.util.List;

/**
 * The single-kind search screen: one page of results, the last page reached (showNoMoreData) or a
 * failed search (showEmpty).
 */
public interface SearchListView {
    void showArticleList(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> data);

    void showCourseList(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> data);

    void showExamList(List<SearchExamBean.DataBean.ExamListBean.ListBean> data);

    void showTeacherList(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> data);

    void showGoodsList(List<GoodsBean.DataBean.ListBean> data);

    void showEmpty();

    void showNoMoreData();
}
