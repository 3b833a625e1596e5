package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.MyCurriculumBean;

import java.util.ArrayList;
import java.util.List;

/** What CurriculumApi2 reports: a page of the user's classrooms, the last page, a course's chapters. */
public interface CurriculumView2 {
    void setMyCurriculums(List<MyCurriculumBean.DataBean.ListBean> list);

    void onNoMoreData();

    void setChapters(ArrayList<CourseDetailsBean.DataBean.CourseBean.ChapterBean> chapters);
}
