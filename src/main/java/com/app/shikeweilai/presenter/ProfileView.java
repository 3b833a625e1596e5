package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.TypeListBean;

import java.util.List;

/** What ExamRequest reports: subjects, a page of done papers, the end of them, paper types. */
public interface ProfileView {
    void showSubjectList(List<SubjectBean.DataBean> list);

    void showExamLogs(List<TakeNotesBean.DataBean.ListBean> list);

    void showNoMoreData();

    void showExamTypes(List<TypeListBean.DataBean> list);
}
