package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

/** What CurriculumListApi reports: a page of courses, the last page (showLoading), a failed request (hideLoading). */
public interface CurriculumListView {
    void showCurriculums(List<CurriculumBean.DataBean.ListBean> list);

    void showLoading();

    void hideLoading();
}
