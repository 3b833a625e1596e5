/*
 * Loads one page of live classes with a GET request and passes the list to ExamRecordView. The end
 * of paging is decided from the total item count.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamRecordView;

import com.google.gson.Gson;

public class LiveListRequester implements ExamRecordService {

    @Override
    public void loadLiveList(ExamRecordView view, final int page, int is_free, String recode_type, Context context) {
        com.lzy.okgo.request.base.Request baseRequest = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/live");
        com.lzy.okgo.request.GetRequest request = ((com.lzy.okgo.request.GetRequest) baseRequest.tag(context.getClass().getSimpleName()));
        if (is_free != -1) { //-1 代表不传
            request.params("is_free", is_free);
        }
        request.params("page", page);
        // recode_type is sent under the key subject_id.
        request.params("subject_id", recode_type);
        request.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    LiveListBean bean = gson.fromJson(s, LiveListBean.class);
                    view.setLiveList(bean.getData().getList());
                    // The end check counts 10 items per page. Page 2 with totalCount 25 gives 20 <
                    // 25 and continues; page 3 gives 30 >= 25 and calls onNoMoreData. Exceptions
                    // end without calling onNoMoreData.
                    if (page * 10 >= bean.getData().getPagination().getTotalCount()) {
                        view.onNoMoreData();
                    }
                } catch (Exception e) {

                }
            }
        });
    }
}
