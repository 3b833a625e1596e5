/*
 * Loads exam types, class-room exams and advertisement banners through OkGo and reports each to an
 * InformationView. Every request is tagged with the calling Context's simple class name and parses
 * the body with Gson into its own bean type. Only the class-room exam load reports failures: it
 * calls onLoadFailed when the request fails and when parsing or the paging check throws.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SingleBannerBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.InformationView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * 考试列表
 */
public class ExamListRequest implements OrderApi2 {
    /**
     * Sends user_vip as the is_vip parameter and passes the parsed TypeListBean data to showTypes;
     * failures and parse errors leave the view uncalled.
     */
    @Override
    public void loadExamTypes(final InformationView view, int user_vip, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/exam/types")
                .tag(context.getClass().getSimpleName())
                .params("is_vip",user_vip))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            // Gson returns null for an empty body, so getData then throws and the
                            // catch ends the call silently.
                            TypeListBean bean=gson.fromJson(s,TypeListBean.class);
                            view.showTypes(bean.getData());

                        }catch (Exception e){}

                    }


                });
    }

    /**
     * Loads one page of class-room exams for a subject. showNoMoreData fires when page reaches the
     * page count, for example page 4 of 4.
     */
    @Override
    public void loadClassroomExams(final InformationView view, String subjectId, final int page, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/class-room/exam")
                .tag(context.getClass().getSimpleName())
                .params("subject_id",subjectId)
                .params("page",page))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                        // A failed request calls onLoadFailed here, whereas the other onFailure
                        // bodies in this class are empty.
                        view.onLoadFailed();
                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            InformationBean informationBean=gson.fromJson(s,InformationBean.class);
                            // The list is shown first. If getPagination or a later call throws,
                            // the catch still calls onLoadFailed after the items were shown.
                            view.showClassroomExams(informationBean.getData().getList());
                            // A page count of 0 also triggers showNoMoreData from page 1 onward.
                            if (page>=informationBean.getData().getPagination().getPageCount()){
                                view.showNoMoreData();
                            }

                        }catch (Exception e){
                            // A null or malformed body lands here, so the view hears onLoadFailed
                            // rather than nothing.
                            view.onLoadFailed();
                        }

                    }
                });

    }

    /**
     * Sends advertiseId as advertise_ids and shows only the first returned banner's image and url.
     */
    @Override
    public void loadAdvertise(final InformationView view, final int advertiseId, final Context context) {
        ((GetRequest) OkGo.<String>get("https://api.learning.example/mv1/advertise/view")
                .tag(context.getClass().getSimpleName())
                .params("advertise_ids",advertiseId))
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onResponse(String s) {
                        Gson gson=new Gson();
                        try {
                            SingleBannerBean bean=gson.fromJson(s,SingleBannerBean.class);
                            // An empty data list makes get(0) throw IndexOutOfBoundsException; the
                            // catch absorbs it and no banner is shown.
                            view.showBanner(bean.getData().get(0).getImg(),bean.getData().get(0).getUrl());

                        }catch (Exception e){
                        }
                    }

                });

    }
}
