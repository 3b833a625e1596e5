/*
 * Declares SectionRequest's callbacks. They cover a page of sections and the end of paging, a
 * classroom's question banks, one section's papers, and papers of one type.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;

import java.util.List;

/** What SectionRequest reports: sections, question banks, a section's papers, papers by type. */
public interface ClassRoomView {
    void showSections(List<SectionBean.DataBean.ListBean> list);

    void showNoMoreData();

    void showClassroomExams(List<InformationBean.DataBean.ListBean> list);

    /**
     * Takes SectionBean's ListDataBean papers, the same type a section's setData accepts.
     */
    void showSectionDetail(List<SectionBean.DataBean.ListBean.ListDataBean> list);

    void showExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list);
}
