package com.app.shikeweilai.presenter;

import com.app.shikeweilai.bean.PlanDetailsBean;

/** What UserPlanRequest reports: a plan's details, a plan added. */
public interface PlanView {
    void showPlanDetails(PlanDetailsBean.DataBean data);

    void onPlanAdded();
}
