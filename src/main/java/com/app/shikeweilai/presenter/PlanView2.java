package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.PlanBean;

import java.util.List;

/** What PlanRequest reports: a page of plans, the last page, plans deleted. */
public interface PlanView2 {
    void showPlans(List<PlanBean.DataBean.ListBean> list);

    void noMoreData();

    void onDeleteSuccess();
}
