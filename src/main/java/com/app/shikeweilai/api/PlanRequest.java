/*
 * Lists the user's plans for a date page by page and deletes plans in one batch, both through OkGo
 * GET requests to a PlanView2. loadPlans shows each parsed page and calls noMoreData once page
 * reaches the page count or the reply cannot be read. deletePlans does not read the reply body.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.PlanBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.PlanView2;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

public class PlanRequest implements LessonActionCallback {

    /**
     * 计划列表
     */
    @Override
    public void loadPlans(PlanView2 view, int page, String date, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/user-plan");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("page", page);
        // date is sent exactly as given, with no format check here.
        params.params("date", date);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    PlanBean planBean = gson.fromJson(s, PlanBean.class);
                    view.showPlans(planBean.getData().getList());
                    // For example, page 1 with pageCount 1 shows the plans and ends paging at
                    // once.
                    if (page >= planBean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                    view.noMoreData();
                }
            }
        });
    }

    /**
     * 删除
     */
    @Override
    public void deletePlans(PlanView2 view, String plan_ids, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/user-plan/batch-delete");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        // plan_ids is one string holding every id to delete, sent as given in a GET query.
        params.params("plan_ids", plan_ids);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                // onDeleteSuccess runs for any body JsonCallback passes to onSuccess, since the
                // reply is never parsed or checked.
                view.onDeleteSuccess();
            }
        });
    }
}
