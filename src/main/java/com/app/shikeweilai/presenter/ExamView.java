/*
 * Callback interface in which each setter takes one whole batch of loaded items. onNoMoreData is
 * the single end-of-list signal, with no argument saying which list ended.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/** What ExamApi reports: years, papers, question banks, subjects, sections and types. */
public interface ExamView {
    void setYears(List<String> list);

    void setExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list);

    void onNoMoreData();

    void setClassroomExams(List<InformationBean.DataBean.ListBean> list);

    void setSubjects(List<SubjectBean.DataBean> list);

    void setSections(List<SectionBean.DataBean.ListBean> list);

    void setExamTypes(List<TypeListBean.DataBean> list);

    /**
     * Gets the nested ListDataBean entries inside one section, whereas setSections gets the
     * sections themselves.
     */
    void setSectionDetail(List<SectionBean.DataBean.ListBean.ListDataBean> list);
}
