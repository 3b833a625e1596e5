/*
 * Loads classroom content from the course API for a ClassRoomView: paged sections and classroom
 * exams by subject, paged exam papers by subject and type, and one section's detail by id. Each
 * method sends an OkGo GET, parses the reply with Gson inside onSuccess and calls the matching
 * view method. The three paged loaders share one end rule: after showing a page they call
 * showNoMoreData when the page number reaches the server's pageCount, and they also call it when
 * parsing fails.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ClassRoomView;

import com.google.gson.Gson;

public class SectionRequest implements ClassRoomService {
    @Override
    public void loadSections(final ClassRoomView view, String subjectId, final int page, Context context) {
        com.lzy.okgo.request.GetRequest<String> mRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/section").tag(context.getClass().getSimpleName());
        // params returns the request it was called on, so mRequest and mGetRequest name one
        // request and both subject_id and page reach it.
        com.lzy.okgo.request.GetRequest<String> mGetRequest = mRequest.params("subject_id",subjectId);
        mGetRequest.params("page",page).execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                SectionBean sectionBean;
                // A response without data or pagination throws inside the try and is caught, and the
                // view is then told that no more data follows.
                try {
                    sectionBean = gson.fromJson(s, SectionBean.class);
                    view.showSections(sectionBean.getData().getList());
                    // Last page reached
                    if (page>=(sectionBean.getData().getPagination().getPageCount())){
                        view.showNoMoreData();
                    }
                } catch (Exception e) {
                    view.showNoMoreData();
                }

            }
        });
    }

    @Override
    public void loadClassroomExams(final ClassRoomView view, String subjectId, final int page, Context context) {
        com.lzy.okgo.request.GetRequest<String> mRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/class-room/exam").tag(context.getClass().getSimpleName());
        com.lzy.okgo.request.GetRequest<String> mGetRequest = mRequest.params("subject_id",subjectId);
        mGetRequest.params("page",page).execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                InformationBean informationBean;
                try {
                    Gson gson = new Gson();
                    informationBean = gson.fromJson(s, InformationBean.class);
                    // Same end rule as loadSections; a reply missing data throws before any list
                    // is shown, so only showNoMoreData fires.
                    view.showClassroomExams(informationBean.getData().getList());
                    if (page>=(informationBean.getData().getPagination().getPageCount())){
                        view.showNoMoreData();
                    }
                } catch (Exception e) {
                    view.showNoMoreData();
                }

            }
        });
    }

    @Override
    public void loadSectionDetail(final ClassRoomView view, int sectionId, Context context) {
        com.lzy.okgo.request.GetRequest<String> mRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/section/view").tag(context.getClass().getSimpleName());
        // section_id is the only parameter, and the reply is not paged.
        com.lzy.okgo.request.GetRequest<String> mGetRequest = mRequest.params("section_id",sectionId);

        mGetRequest.execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                SectionBean.DataBean.ListBean listBean;
                try {
                    // The whole reply is parsed as a SectionBean.DataBean.ListBean and its
                    // getData() result goes to the view; a failure here is caught and, unlike the
                    // paged loaders, no showNoMoreData follows.
                    listBean = gson.fromJson(s, SectionBean.DataBean.ListBean.class);
                    view.showSectionDetail(listBean.getData());

                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Fetches exam papers by subject, type and page.
     */
    @Override
    public void loadExamPapers(final ClassRoomView view, final int page, String typeId, String subjectId, Context context) {
        com.lzy.okgo.request.GetRequest<String> mRequest = com.lzy.okgo.OkGo.<String>get("https://api.courses.example/mv1/exam").tag(context.getClass().getSimpleName());
        com.lzy.okgo.request.GetRequest<String> mGetRequest = mRequest.params("subject_id",subjectId);
        // Parameters are added to the request in place, so the value returned by params can be
        // ignored here.
        mGetRequest.params("page",page);
        mGetRequest.params("type_id",typeId).execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                ExaminationPaperBean examinationPaperBean;
                try {
                    examinationPaperBean = gson.fromJson(s, ExaminationPaperBean.class);
                    view.showExamPapers(examinationPaperBean.getData().getList());
                    // A page at or past pageCount ends paging after its papers are shown; a parse
                    // failure ends it too.
                    if (page>=(examinationPaperBean.getData().getPagination().getPageCount())){
                        view.showNoMoreData();
                    }
                } catch (Exception e) {
                    view.showNoMoreData();
                }
            }
        });
    }
}
