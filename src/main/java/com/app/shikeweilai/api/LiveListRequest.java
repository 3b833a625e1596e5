/*
 * Requests one page of live classes for a teacher and passes the list to a LiveView. It calls
 * onNoMoreData when the pages reached cover the total count. Unlike the other request classes, it
 * implements no interface.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.LiveView;

public class LiveListRequest {
    public void loadLiveList(final LiveView liveView, final int page, String teacherId, final Context context) {
        com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get("https://api.courses.example/mv1/class-room/live");
        request.tag(context.getClass().getSimpleName());
        request.params("page", page);
        request.params("teacher_id", teacherId);
        request.execute(new JsonCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    LiveListBean bean = gson.fromJson(s, LiveListBean.class);
                    liveView.showLiveList(bean.getData().getList());
                    // The end test counts ten items per page. Page 2 with totalCount 20 gives 20
                    // >= 20 and ends paging, while totalCount 21 does not.
                    if (page * 10 >= bean.getData().getPagination().getTotalCount()) {
                        liveView.onNoMoreData();
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
