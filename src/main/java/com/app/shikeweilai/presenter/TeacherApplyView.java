package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What TeacherApplyRequest reports: the subjects to apply for, the application's answer. */
public interface TeacherApplyView {
    void onApplyResult(String msg);

    void showSubjects(List<SubjectBean.DataBean> list);
}
