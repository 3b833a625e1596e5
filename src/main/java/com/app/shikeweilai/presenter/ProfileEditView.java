/*
 * Callbacks that hand a search screen its results one kind at a time: articles, courses, exams,
 * teachers and goods each have their own method taking one page of that kind's list, while
 * onNoMoreData marks the last page and onLoadError a failed request.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;

import java.util.List;

/**
 * What SearchRequest reports: one page of a kind's results, the last page reached, or a failure.
 */
public interface ProfileEditView {
    void showArticles(List<SearchArticleListBean.DataBean.ArticleListBean.ListBean> list);

    void showCourses(List<SearchCourseListBean.DataBean.CourseListBean.ListBean> list);

    void showExams(List<SearchExamBean.DataBean.ExamListBean.ListBean> list);

    void showTeachers(List<SearchTeacherBean.DataBean.TeacherListBean.ListBean> list);

    void showGoods(List<GoodsBean.DataBean.ListBean> list);

    void onNoMoreData();

    void onLoadError();
}
