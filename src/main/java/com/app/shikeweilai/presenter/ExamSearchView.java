package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

/** What CurriculumLoader reports to: a page of a teacher's classrooms, and the last page. */
public interface ExamSearchView {
    void showCurriculumList(List<CurriculumBean.DataBean.ListBean> list);

    void noMoreData();
}
