/*
 * Loads exam lists and details, each through one GET request tagged with the calling context's
 * class name. Each Gson-parsed reply goes to an ExamView setter. Exam papers, classroom exams and
 * sections are paged and call onNoMoreData once the sent page reaches the server's page count.
 * Years, subjects, exam types and section detail pass their data straight through with no paging.
 * Exam papers and classroom exams share an optional year filter that is left out when year is 0.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.bean.YearBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamView;

/**
 * Every success handler catches all exceptions, so a reply that fails to parse leaves the view
 * unchanged, except that the paged lists end paging. Every onError is empty, so request failures
 * are silent.
 */
public class ExamApi implements MessageService{

    @Override
    public void loadYears(ExamView view, int subject_id, Context context) {
        // subject_id is sent as an int here, while loadExamPapers sends it as a String.
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/exam/years");
        q.tag(context.getClass().getSimpleName());
        // subject_id is the only query parameter for the year list.
        com.lzy.okgo.request.base.Request subject_id1 = ((com.lzy.okgo.request.GetRequest) q).params("subject_id", subject_id);
        ((com.lzy.okgo.request.GetRequest) subject_id1).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    YearBean bean = gson.fromJson(s, YearBean.class);
                    // The years are the reply's data field taken whole.
                    view.setYears(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadExamPapers(ExamView view, int page, int year, String type_id,String subject_id, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/exam");
        q.tag(context.getClass().getSimpleName());
        // form is q itself, only cast, so each params call below adds to the one request that
        // execute sends.
        com.lzy.okgo.request.base.Request form = ((com.lzy.okgo.request.GetRequest) q);
        // A year of 0 sends no year filter
        if (year!=0){
            form.params("year", year);
        }
        // subject_id, page and type_id are added whatever the year; subject_id and type_id go out
        // as strings.
        form.params("subject_id", subject_id);
        form.params("page", page);
        form.params("type_id", type_id);
        form.execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    ExaminationPaperBean bean = gson.fromJson(s, ExaminationPaperBean.class);
                    view.setExamPapers(bean.getData().getList());
                    // Example: page 4 with pageCount 4 calls onNoMoreData after setExamPapers has
                    // shown the page; page 3 does not.
                    if (page>=bean.getData().getPagination().getPageCount()){
                        view.onNoMoreData();
                    }
                } catch (Exception e) {
                    view.onNoMoreData();
                }
            }
        });
    }

    /**
     * id is sent under the subject_id key. The reply is an InformationBean, and it uses the same
     * paging rule as loadExamPapers.
     */
    @Override
    public void loadClassroomExams(ExamView view, String id, int page,int year, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/class-room/exam");
        q.tag(context.getClass().getSimpleName());
        com.lzy.okgo.request.base.Request form = ((com.lzy.okgo.request.GetRequest) q);
        // As in loadExamPapers, a year of 0 sends no year filter.
        if (year!=0){
            form.params("year", year);
        }
        // Unlike loadExamPapers, no type filter is added here.
        form.params("subject_id", id);
        form.params("page", page);
        form.execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    InformationBean bean = gson.fromJson(s, InformationBean.class);
                    // Results go to setClassroomExams, not setExamPapers, and are shown before the
                    // page check.
                    view.setClassroomExams(bean.getData().getList());
                    if (page>=bean.getData().getPagination().getPageCount()){
                        view.onNoMoreData();
                    }
                } catch (Exception e) {
                    view.onNoMoreData();
                }
            }
        });
    }

    /**
     * This uses the same subject endpoint and view call as UserApi2.loadSubjects.
     */
    @Override
    public void loadSubjects(ExamView view, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/subject");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    // The subject list is the reply's data taken whole; no query parameters are
                    // sent.
                    view.setSubjects(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadSections(ExamView view, String id, int page, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/section");
        q.tag(context.getClass().getSimpleName());
        // id goes out as subject_id. The local variable named subject_id holds the request, not
        // the id.
        com.lzy.okgo.request.base.Request subject_id = ((com.lzy.okgo.request.GetRequest) q).params("subject_id", id);
        com.lzy.okgo.request.base.Request form = ((com.lzy.okgo.request.GetRequest) subject_id);
        form.params("page", page);
        form.execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SectionBean bean = gson.fromJson(s, SectionBean.class);
                    view.setSections(bean.getData().getList());
                    // Sections follow the same last-page rule. For example, page 1 with pageCount
                    // 1 ends paging at once.
                    if (page>=bean.getData().getPagination().getPageCount()){
                        view.onNoMoreData();
                    }
                } catch (Exception e) {
                    view.onNoMoreData();
                }
            }
        });
    }

    @Override
    public void loadExamTypes(ExamView view, int isVip, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/exam/types");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).params("is_vip", isVip).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    // The types are the reply's data taken whole. is_vip, taken from isVip, is the
                    // only filter sent.
                    TypeListBean bean = gson.fromJson(s, TypeListBean.class);
                    view.setExamTypes(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadSectionDetail(ExamView view, int sction_id, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/section/view");
        q.tag(context.getClass().getSimpleName());
        ((com.lzy.okgo.request.GetRequest) q).params("section_id", sction_id).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    // The reply is parsed with the nested list-item class
                    // SectionBean.DataBean.ListBean, and its data field is what the view receives.
                    // sction_id went out as section_id.
                    SectionBean.DataBean.ListBean bean = gson.fromJson(s, SectionBean.DataBean.ListBean.class);
                    view.setSectionDetail(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }
}
