/*
 * Requests one page of classrooms and passes the parsed list to a CurriculumListView. Request
 * failures are reported through onLoadFailed and the last page through showNoMoreData. The order
 * argument is the value sent as subject_id.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CurriculumListView;

public class CurriculumListApi implements CurriculumListService{
    @Override
    public void loadClassrooms(CurriculumListView view, int int_page, int int_id, String order, Context context) {
        com.lzy.okgo.request.base.Request q = ((com.lzy.okgo.OkGo) null).get("https://api.lesson-app.example/mv1/class-room");
        q.tag(context.getClass().getSimpleName());
        com.lzy.okgo.request.base.Request queryParam = ((com.lzy.okgo.request.GetRequest) q).params("page", int_page);
        ((com.lzy.okgo.request.GetRequest) queryParam).params("subject_id", order).execute(new JsonCallback(context) {
            @Override
            public void onError(String e) {
                // Unlike the other loaders here, this one tells its view about a failed request. A
                // reply that fails to parse is still dropped silently in onSuccess.
                view.onLoadFailed();
            }

            @Override
            public void onSuccess(String s) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    CurriculumBean bean = gson.fromJson(s, CurriculumBean.class);
                    view.showCurriculums(bean.getData().getList());
                    // Example: page 2 of pageCount 2 shows its items, then calls showNoMoreData. A
                    // parse failure calls neither method.
                    if (int_page>=bean.getData().getPagination().getPageCount()){
                        view.showNoMoreData();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
