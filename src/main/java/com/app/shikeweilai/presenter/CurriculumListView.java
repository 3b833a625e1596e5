package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.CurriculumBean;

import java.util.List;

/** What CurriculumListApi reports: a page of courses, the last page, a failed request. */
public interface CurriculumListView {
    void showCurriculums(List<CurriculumBean.DataBean.ListBean> list);

    void showNoMoreData();

    void onLoadFailed();
}
