/*
 * Loads one page of the user's classroom live list for a subject id and passes its items to an
 * ItemView. It then reports the end of the list when the pages so far cover the total count. The
 * total arrives as a string and is parsed with Integer.parseInt after showItems has already run. A
 * non-numeric total therefore still shows the items but skips showNoMoreData, and the empty catch
 * swallows the error.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.MyLiveBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ItemView;

/**
 * 我的直播列表
 */
public class LiveListApi2 implements ItemLoadApi {
    @Override
    public void loadMyLives(ItemView itemView2, int page, String id, Context context) {
        com.lzy.okgo.request.base.Request post = com.lzy.okgo.OkGo.get("https://api.edu-app.example/mv1/user/class-room-live")
                .tag(context.getClass().getSimpleName())
                .params("page", page)
                .params("subject_id", id);
        post.execute(new JsonCallback(context) {
            @Override
            public void onError(String content) {
            }

            @Override
            public void onSuccess(String content) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    MyLiveBean myLiveBean = gson.fromJson(content, MyLiveBean.class);
                    itemView2.showItems(myLiveBean.getData().getList());
                    // ten items per page
                    if (page * 10 >= Integer.parseInt(myLiveBean.getData().getPagination().getTotalCount())) {
                        // Example with totalCount "25": page 2 gives 20 < 25, so more can load;
                        // page 3 gives 30 >= 25, so loading ends. A total of "0" ends at page 1.
                        itemView2.showNoMoreData();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
