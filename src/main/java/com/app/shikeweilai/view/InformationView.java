/*
 * Callbacks for the lists of one screen: information packages, exam papers, sections, and the
 * papers inside a section, plus a signal that loading has ended.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;

import java.util.List;

/** InformationFragment's lists: packages, papers, or sections with their papers. */
public interface InformationView {
    void showInformationList(List<InformationBean.DataBean.ListBean> list);

    void showExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list);

    void showLoadMoreEnd();

    void showSectionList(List<SectionBean.DataBean.ListBean> list);

    /**
     * Gets the nested items of a section, one level below the items of showSectionList.
     */
    void showSectionDetails(List<SectionBean.DataBean.ListBean.ListDataBean> list);
}
