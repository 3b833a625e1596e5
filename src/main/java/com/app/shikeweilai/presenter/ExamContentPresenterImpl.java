/*
 * Routes four loads for one screen to a single SectionRequest and relays each reply to the
 * matching view method, renaming as it goes: package lists become information lists, and a
 * section's details arrive as its nested entries.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.ClassRoomService;
import com.app.shikeweilai.api.SectionRequest;
import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.view.InformationView;

import java.util.List;

/** InformationFragment's lists through SectionRequest. */
public class ExamContentPresenterImpl implements ExamContentPresenter, ClassRoomView {
    /**
     * Final and never cleared, so callbacks call it without a null check and the presenter holds
     * the screen for its whole life.
     */
    private final InformationView view;
    private final ClassRoomService model = new SectionRequest();

    public ExamContentPresenterImpl(InformationView view) {
        this.view = view;
    }

    @Override
    public void getPackageList(String subjectId, int page, Context context) {
        // getPackageList maps to loadClassroomExams, whose reply comes back through
        // showClassroomExams.
        model.loadClassroomExams(this, subjectId, page, context);
    }

    @Override
    public void getSectionList(String subjectId, int page, Context context) {
        model.loadSections(this, subjectId, page, context);
    }

    @Override
    public void getSectionDetails(int sectionId, Context context) {
        model.loadSectionDetail(this, sectionId, context);
    }

    @Override
    public void getExamPaperList(int page, String typeId, String subjectId, Context context) {
        model.loadExamPapers(this, page, typeId, subjectId, context);
    }

    @Override
    public void showSections(List<SectionBean.DataBean.ListBean> list) {
        view.showSectionList(list);
    }

    @Override
    public void showNoMoreData() {
        // This is the single end-of-list callback for all three paged loads, and it carries no
        // hint of which list ended.
        view.showLoadMoreEnd();
    }

    @Override
    public void showClassroomExams(List<InformationBean.DataBean.ListBean> list) {
        view.showInformationList(list);
    }

    @Override
    public void showSectionDetail(List<SectionBean.DataBean.ListBean.ListDataBean> list) {
        view.showSectionDetails(list);
    }

    @Override
    public void showExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list) {
        view.showExamPapers(list);
    }
}
