package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.bean.SubjectBean;

import java.util.List;

/** What AuditionApi reports: a page of public classes, the last page, the subject tree. */
public interface AuditionView2 {
    void showAuditionList(List<AuditionCourseBean.DataBean.ListBeanX> list);

    void onLastPage();

    void showSubjects(List<SubjectBean.DataBean> subjects);
}
