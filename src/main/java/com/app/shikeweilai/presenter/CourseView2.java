package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.MyCurriculumBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What SubjectLoader reports: the subject tree, a page of the user's classes, the last page. */
public interface CourseView2 {
    void showSubjects(List<SubjectBean.DataBean> list);

    void showCurriculumList(List<MyCurriculumBean.DataBean.ListBean> list);

    void noMoreData();
}
