package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.shikeweilai.bean.LearningTotalBean;

import java.util.List;

/** What LearningApi reports: the learning time totals, a page of days, the last page. */
public interface LearningView {
    void showLearningTotal(LearningTotalBean.DataBean data);

    void showLearningList(List<LearningTimeBean.DataBean.ListBean> list);

    void onLastPage();
}
