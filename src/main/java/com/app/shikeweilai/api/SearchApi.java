/*
 * Runs a paged keyword search for one result type within a subject and hands the matching list to
 * a SearchResultView. The type string picks both the bean class Gson parses into and the view
 * method that is called. Each branch shows its list first and returns early unless the page has
 * reached the page count, so showNoMoreData runs only on the last page. An unknown type returns
 * with no view call, any exception reports onLoadFailed, and network errors go to an empty
 * onError.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.SearchResultView;

/**
 * class 搜索请求
 **/
public class SearchApi implements PaperLoadApi {
    @Override
    public void search(SearchResultView searchResultView, String subjectId, String type, int page, String keyword, Context context) {
        // subjectId and type are sent as Strings, and page as an int.
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.get("https://api.edu-app.example/mv1/default/search").tag(context.getClass().getSimpleName())
                .params("subject_id", subjectId)
                .params("page", page)
                .params("type", type)
                .params("keyword", keyword);
        post.execute(new JsonCallback(context) {
            @Override
            public void onError(String content) {
            }

            @Override
            public void onSuccess(String content) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    // A null type throws here and goes to the catch. Any parse failure does the
                    // same, and the catch calls onLoadFailed.
                    switch (type) {
                        // For each nested type the list and its pagination sit under a type-named
                        // object, here article_list.
                        case "article": {
                            SearchArticleListBean searchArticleListBean = gson.fromJson(content, SearchArticleListBean.class);
                            searchResultView.showArticles(searchArticleListBean.getData().getArticle_list().getList());
                            // Pages before the last return early and skip showNoMoreData. Example: with
                            // pageCount 4, pages 1 to 3 return here and page 4 breaks out of the
                            // switch.
                            if (page < searchArticleListBean.getData().getArticle_list().getPagination().getPageCount()) {
                                return;
                            }
                            break;
                        }
                        case "course": {
                            SearchCourseListBean searchCourseListBean = gson.fromJson(content, SearchCourseListBean.class);
                            searchResultView.showCourses(searchCourseListBean.getData().getCourse_list().getList());
                            if (page < searchCourseListBean.getData().getCourse_list().getPagination().getPageCount()) {
                                return;
                            }
                            break;
                        }
                        case "exam": {
                            SearchExamBean searchExamBean = gson.fromJson(content, SearchExamBean.class);
                            searchResultView.showExams(searchExamBean.getData().getExam_list().getList());
                            if (page < searchExamBean.getData().getExam_list().getPagination().getPageCount()) {
                                return;
                            }
                            break;
                        }
                        case "teacher": {
                            SearchTeacherBean searchTeacherBean = gson.fromJson(content, SearchTeacherBean.class);
                            searchResultView.showTeachers(searchTeacherBean.getData().getTeacher_list().getList());
                            if (page < searchTeacherBean.getData().getTeacher_list().getPagination().getPageCount()) {
                                return;
                            }
                            break;
                        }
                        // Goods differs: its list and pagination sit directly under data, with no
                        // goods_list wrapper.
                        case "goods":
                            GoodsBean bean = new com.google.gson.Gson().fromJson(content, GoodsBean.class);
                            searchResultView.showGoods(bean.getData().getList());
                            if (page < bean.getData().getPagination().getPageCount()) {
                                return;
                            }
                            break;
                        default:
                            // An unknown type leaves before showNoMoreData, so the view gets
                            // neither the end signal nor a failure.
                            return;
                    }
                    // reached the last page
                    searchResultView.showNoMoreData();
                } catch (Exception e) {
                    // An error after the show call still lands here. For example, a missing
                    // pagination throws after showArticles has run, so the view gets the list and
                    // then onLoadFailed.
                    searchResultView.onLoadFailed();
                }
            }
        });
    }
}
