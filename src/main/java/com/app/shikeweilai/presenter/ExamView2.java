/*
 * Callback interface in which loads arrive as whole lists and the last page is signalled apart by
 * noMoreData, with no hint of which list. Starting a paper returns two string ids.
 */
package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.bean.SectionBean;
import com.app.shikeweilai.bean.SubjectListBean;

import java.util.List;

/** What ExamLoader reports. */
public interface ExamView2 {
    void showExamPapers(List<ExaminationPaperBean.DataBean.ListBean> list);

    void noMoreData();

    void showSections(List<SectionBean.DataBean.ListBean> list);

    void showYears(List<String> list);

    void showSubjects(List<SubjectListBean.DataBean> list);

    void onAttemptStarted(String logExamId, String examId);

    void showSectionDetail(List<SectionBean.DataBean.ListBean.ListDataBean> list);
}
