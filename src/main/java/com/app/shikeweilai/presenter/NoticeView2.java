package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What SubjectRequest reports: the subject tree. */
public interface NoticeView2 {
    void showSubjects(List<SubjectBean.DataBean> subjects);
}
