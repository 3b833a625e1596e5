package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What SubjectRequest2 reports: the subject tree. */
public interface HomeView {
    void showSubjects(List<SubjectBean.DataBean> subjects);
}
