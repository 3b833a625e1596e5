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
    public void loadMessages(ExamView view, int subject_id, Context context) {
        // subject_id is sent as an int here, while loadMessagePage sends it as a String.
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/exam/years");
        q.w(context.getClass().getSimpleName());
        c.e.a.k.c.d_2 subject_id1 = ((c.e.a.k.a) q).u("subject_id", subject_id);
        ((c.e.a.k.a) subject_id1).e(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    YearBean bean = gson.fromJson(s, YearBean.class);
                    view.setYears(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadMessagePage(ExamView view, int page, int year, String type_id,String subject_id, Context context) {
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/exam");
        q.w(context.getClass().getSimpleName());
        c.e.a.k.c.d_2 form = ((c.e.a.k.a) q);
        // A year of 0 sends no year filter
        if (year!=0){
            form.u("year", year);
        }
        // subject_id, page and type_id are always sent; only year is conditional.
        form.v("subject_id", subject_id);
        form.u("page", page);
        form.v("type_id", type_id);
        form.e(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    ExaminationPaperBean bean = gson.fromJson(s, ExaminationPaperBean.class);
                    view.setExamPapers(bean.getData().getList());
                    // With a pageCount of 3, page 3 or any higher page signals the end. A
                    // pageCount of 0 signals it on any non-negative page. The list is set first,
                    // so the last page is still shown.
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
     * paging rule as loadMessagePage.
     */
    @Override
    public void markRead(ExamView view, String id, int page,int year, Context context) {
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/class-room/exam");
        q.w(context.getClass().getSimpleName());
        c.e.a.k.c.d_2 form = ((c.e.a.k.a) q);
        // As in loadMessagePage, a year of 0 sends no year filter.
        if (year!=0){
            form.u("year", year);
        }
        form.v("subject_id", id);
        form.u("page", page);
        form.e(new JsonCallback(context) {
            @Override
            public void onError(String e) {
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    InformationBean bean = gson.fromJson(s, InformationBean.class);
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
     * This uses the same subject endpoint and view call as UserApi2.loadPaidOrders.
     */
    @Override
    public void clearMessages(ExamView view, Context context) {
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/subject");
        q.w(context.getClass().getSimpleName());
        ((c.e.a.k.a) q).e(new JsonCallback(context) {
            @Override
            public void onError(String e) {
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SubjectBean bean = gson.fromJson(s, SubjectBean.class);
                    view.setSubjects(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void deleteMessage(ExamView view, String id, int page, Context context) {
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/section");
        q.w(context.getClass().getSimpleName());
        // id is sent under the subject_id key. Paging ends once page reaches pageCount.
        c.e.a.k.c.d_2 subject_id = ((c.e.a.k.a) q).v("subject_id", id);
        c.e.a.k.c.d_2 form = ((c.e.a.k.a) subject_id);
        form.u("page", page);
        form.e(new JsonCallback(context) {
            @Override
            public void onError(String e) {
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    SectionBean bean = gson.fromJson(s, SectionBean.class);
                    view.setSections(bean.getData().getList());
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
     * isVip is sent as given, with no range check here.
     */
    @Override
    public void loadUnread(ExamView view, int isVip, Context context) {
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/exam/types");
        q.w(context.getClass().getSimpleName());
        ((c.e.a.k.a) q).u("is_vip", isVip).e(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    TypeListBean bean = gson.fromJson(s, TypeListBean.class);
                    view.setExamTypes(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * sction_id goes out under the section_id key.
     */
    @Override
    public void loadSystemMessages(ExamView view, int sction_id, Context context) {
        c.e.a.k.c.d_2 q = ((c.e.a.a) null).b("https://api.lesson-app.example/mv1/section/view");
        q.w(context.getClass().getSimpleName());
        ((c.e.a.k.a) q).u("section_id", sction_id).e(new JsonCallback(context) {
            @Override
            public void onError(String e) {

            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    // The reply is parsed directly as SectionBean.DataBean.ListBean, not as a
                    // SectionBean.
                    SectionBean.DataBean.ListBean bean = gson.fromJson(s, SectionBean.DataBean.ListBean.class);
                    view.setSectionDetail(bean.getData());
                } catch (Exception e) {
                }
            }
        });
    }
}
