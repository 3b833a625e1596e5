/*
 * Callbacks through which the screen receives pages of papers, packages or sections, and the
 * option lists (types, years, subjects) for its filters.
 */
package com.app.shikeweilai.view;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/** QuestionListActivity: papers, packages or sections by subject, year and type. */
public interface QuestionListView {
    void appendTestPapers(List<ExaminationPaperBean.DataBean.ListBean> list);

    void appendPackages(List<InformationBean.DataBean.ListBean> list);

    void appendSections(List<SectionBean.DataBean.ListBean> list);

    /**
     * Unlike the append* calls, this delivers the child entries nested under a section
     * (SectionBean's ListDataBean) rather than another page.
     */
    void showSectionChildren(List<SectionBean.DataBean.ListBean.ListDataBean> list);

    void showTopicTypes(List<TypeListBean.DataBean> list);

    /**
     * Years arrive as plain strings, not as beans.
     */
    void showYears(List<String> list);

    void showSubjects(List<SubjectBean.DataBean> list);

    /**
     * One end signal serves all three append* lists.
     */
    void onLoadMoreEnd();
}
