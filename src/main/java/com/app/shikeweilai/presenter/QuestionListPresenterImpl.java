/*
 * Forwards every request of the question list screen to ExamApi with itself as the ExamView
 * callback, and routes each answer to QuestionListView. The three paged lists (sections, packages
 * and test papers) go to the view's append methods. Subjects, topic types, years and a section's
 * children go to show methods. destroy clears the view and every callback checks it, so answers
 * after the screen is gone are dropped.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ExamApi;
import com.app.shikeweilai.api.MessageService;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.view.QuestionListView;

import java.util.List;

/** QuestionListActivity's presenter over ExamApi. */
public class QuestionListPresenterImpl implements QuestionListPresenter, ExamView {
    private QuestionListView view;
    private final MessageService model = new ExamApi();

    public QuestionListPresenterImpl(QuestionListView view) {
        this.view = view;
    }

    @Override
    public void getSectionList(String subjectId, int page, Context context) {
        model.loadSections(this, subjectId, page, context);
    }

    @Override
    public void getPackageList(String subjectId, int page, int year, Context context) {
        model.loadClassroomExams(this, subjectId, page, year, context);
    }

    @Override
    public void getTestPaperList(int page, int year, String typeId, String subjectId, Context context) {
        // page, year, typeId and subjectId keep this order on the way to the model; no value is
        // checked here.
        model.loadExamPapers(this, page, year, typeId, subjectId, context);
    }

    @Override
    public void getSubjectList(Context context) {
        model.loadSubjects(this, context);
    }

    @Override
    public void getTopicTypeList(int isVip, Context context) {
        model.loadExamTypes(this, isVip, context);
    }

    @Override
    public void getYearList(int subjectId, Context context) {
        // Here subjectId is an int, unlike the String subjectId of the list requests.
        model.loadYears(this, subjectId, context);
    }

    @Override
    public void getSectionChildren(int sectionId, Context context) {
        model.loadSectionDetail(this, sectionId, context);
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void setYears(List<String> list) {
        if (view != null) view.showYears(list);
    }

    @Override
    public void setExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list) {
        if (view != null) view.appendTestPapers(list);
    }

    /**
     * One end signal serves all three paged lists; the callback does not say which list ended, so
     * the view must tell from its own state.
     */
    @Override
    public void onNoMoreData() {
        if (view != null) view.onLoadMoreEnd();
    }

    @Override
    public void setClassroomExams(List<InformationBean.DataBean.ListBean> list) {
        if (view != null) view.appendPackages(list);
    }

    @Override
    public void setSubjects(List<SubjectBean.DataBean> list) {
        if (view != null) view.showSubjects(list);
    }

    @Override
    public void setSections(List<SectionBean.DataBean.ListBean> list) {
        if (view != null) view.appendSections(list);
    }

    @Override
    public void setExamTypes(List<TypeListBean.DataBean> list) {
        if (view != null) view.showTopicTypes(list);
    }

    /**
     * Answers getSectionChildren; its items are the children of one section list item.
     */
    @Override
    public void setSectionDetail(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
        if (view != null) view.showSectionChildren(list);
    }
}
