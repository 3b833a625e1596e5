package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What CurriculumApi reports: a page of courses, the last page, the subject tree. */
public interface CurriculumView {
    void showCurriculumList(List<CurriculumBean.DataBean.ListBean> list);

    void onLastPage();

    void showSubjects(List<SubjectBean.DataBean> subjects);
}
