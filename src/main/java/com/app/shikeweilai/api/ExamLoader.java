/*
 * Implements the exam-paper, section, year, subject and answer queries as tagged OkGo GET
 * requests. Each one parses its reply with Gson inside a JsonCallback and reports to an ExamView2.
 * The two paged lists call noMoreData once the requested page reaches the server's page count, and
 * also when parsing fails. The other handlers ignore request errors and parse failures, so the
 * view gets no callback in those cases.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AnswerBean;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectListBean;
import com.app.shikeweilai.bean.YearBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamView2;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

public class ExamLoader implements ExamApi2 {

    @Override
    public void fetchExamPapers(ExamView2 view, int page, int type_id, int subjectId, int yearId, Context context) {
        String url = "https://api.courses.example/mv1/exam";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());

        // A yearId of 0 sends no year parameter at all. For example, yearId 2 sends year=2.
        if (0 != yearId) {
            getRequest.params("year", yearId);
        }
        getRequest.params("page", page);
        getRequest.params("type_id", type_id);
        getRequest.params("subject_id", subjectId);

        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    ExaminationPaperBean bean = gson.fromJson(s, ExaminationPaperBean.class);
                    view.showExamPapers(bean.getData().getList());
                    // For example, page 4 with pageCount 4 shows the list, then calls noMoreData.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e1) {
                    // A failed parse also calls noMoreData, so the view is told paging has ended
                    // even if showExamPapers never ran.
                    e1.printStackTrace();
                    view.noMoreData();
                }
            }
        });
    }

    @Override
    public void fetchSections(ExamView2 view, int subjectId, int page, Context context) {
        String url = "https://api.courses.example/mv1/section";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());

        getRequest.params("subject_id", subjectId);
        getRequest.params("page", page);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    SectionBean bean = gson.fromJson(s, SectionBean.class);
                    view.showSections(bean.getData().getList());
                    // Same last-page rule: page at or past pageCount ends paging.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e1) {
                    // As with the papers, a parse failure ends paging whether or not showSections
                    // ran.
                    e1.printStackTrace();
                    view.noMoreData();
                }
            }
        });
    }

    @Override
    public void fetchExamYears(ExamView2 view, int subjectId, Context context) {
        String url = "https://api.courses.example/mv1/exam/years";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("subject_id", subjectId);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    YearBean bean = gson.fromJson(s, YearBean.class);
                    // The data goes to showYears as parsed; any exception leaves showYears
                    // uncalled.
                    view.showYears(bean.getData());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void fetchSubjects(ExamView2 view, int parentId, Context context) {
        String url = "https://api.courses.example/mv1/subject";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        // parentId is sent as parent_id. SubjectLoader.loadSubjects calls the same path without
        // it.
        getRequest.params("parent_id", parentId);

        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    SubjectListBean bean = gson.fromJson(s, SubjectListBean.class);
                    view.showSubjects(bean.getData());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void fetchAnswer(ExamView2 view, int id, Context context) {

        String url = "https://api.courses.example/mv1/exam/answer";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        // The id argument goes out as exam_id.
        getRequest.params("exam_id", id);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    AnswerBean bean = gson.fromJson(s, AnswerBean.class);
                    // Only the returned record's id and its exam_id reach onAttemptStarted, in
                    // that order.
                    view.onAttemptStarted(bean.getData().getId(), bean.getData().getExam_id());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void fetchSectionDetail(ExamView2 view, int sectionId, Context context) {
        String url = "https://api.courses.example/mv1/section/view";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("section_id", sectionId);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    // The reply is parsed into the nested SectionBean.DataBean.ListBean type, and
                    // that type's getData() is what showSectionDetail receives.
                    SectionBean.DataBean.ListBean bean = gson.fromJson(s, SectionBean.DataBean.ListBean.class);
                    view.showSectionDetail(bean.getData());
                } catch (Exception e1) {
                }
            }
        });
    }
}
