/*
 * Runs a paged keyword search within a subject through OkGo and shows the results on a
 * ProfileEditView. The searchType string is sent to the server as the type parameter. It also
 * picks the bean the body is parsed into (article, course, exam, teacher or goods), each with its
 * own show method. The request is tagged with the calling Context's simple class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.GoodsBean;
import com.app.shikeweilai.bean.SearchArticleListBean;
import com.app.shikeweilai.bean.SearchCourseListBean;
import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.bean.SearchTeacherBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ProfileEditView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * 搜索
 */
public class SearchRequest implements ProfileService2 {
    /**
     * The caller supplies and keeps the page number; subject_id and keyword are sent as given.
     */
    @Override
    public void search(final ProfileEditView view,String subject_id, final String searchType, final int page, String keyword, final Context context) {
        ((GetRequest)OkGo.<String>get("https://api.learning.example/mv1/default/search")
                .tag(context.getClass().getSimpleName())
                .params("subject_id",subject_id)
                .params("page",page)
                .params("type",searchType)
                .params("keyword",keyword))
                .execute(new JsonCallback(context) {

                    // A failed request calls nothing on the view, unlike a parse error, which
                    // calls onLoadError.
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {

                        // Any exception in parsing or in the view calls ends in onLoadError,
                        // including a NullPointerException from a missing nested list.
                        try {
                            Gson gson=new Gson();
                            // A null searchType makes equals throw, and the catch turns that into
                            // onLoadError. A type matching none of the five strings shows nothing
                            // and reports no error.
                            if (searchType.equals("article")){
                                SearchArticleListBean searchArticleListBean=gson.fromJson(s,SearchArticleListBean.class);
                                view.showArticles(searchArticleListBean.getData().getArticle_list().getList());
                                // Each branch shows its list, then calls onNoMoreData when page
                                // reaches that list's page count, for example page 5 of 5.
                                if (page>=searchArticleListBean.getData().getArticle_list().getPagination().getPageCount()){
                                    view.onNoMoreData();
                                }
                            }else if (searchType.equals("course")){
                                SearchCourseListBean searchCourseListBean=gson.fromJson(s,SearchCourseListBean.class);
                                view.showCourses(searchCourseListBean.getData().getCourse_list().getList());
                                if (page>=searchCourseListBean.getData().getCourse_list().getPagination().getPageCount()){
                                    view.onNoMoreData();
                                }

                            }else if (searchType.equals("exam")){
                                SearchExamBean searchExamBean=gson.fromJson(s,SearchExamBean.class);
                                view.showExams(searchExamBean.getData().getExam_list().getList());
                                if (page>=searchExamBean.getData().getExam_list().getPagination().getPageCount()){
                                    view.onNoMoreData();
                                }
                            }else if (searchType.equals("teacher")){
                                SearchTeacherBean searchTeacherBean=gson.fromJson(s,SearchTeacherBean.class);
                                view.showTeachers(searchTeacherBean.getData().getTeacher_list().getList());
                                if (page>=searchTeacherBean.getData().getTeacher_list().getPagination().getPageCount()){
                                    view.onNoMoreData();
                                }
                            }else if (searchType.equals("goods")){
                                // Unlike the other four types, the goods bean holds its list and
                                // pagination directly under data, with no named list wrapper.
                                GoodsBean goodsBean=gson.fromJson(s,GoodsBean.class);
                                view.showGoods(goodsBean.getData().getList());
                                if (page>=goodsBean.getData().getPagination().getPageCount()){
                                    view.onNoMoreData();
                                }
                            }

                        }catch (Exception e){
                            // onLoadError can follow a list that was already shown, if the
                            // page-count lookup throws after the show call.
                            view.onLoadError();
                        }
                    }

                });
    }
}
