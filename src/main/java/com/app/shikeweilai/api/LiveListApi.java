/*
 * Loads one page of live classes for a subject and reports the list, the end of the data, or a
 * failure to a LiveListView. Here onError does call the view, and the end of the data is judged
 * from a total item count rather than a page count.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.LiveListView;

/**
 * @类 描 述：直播列表数据加载实现类
 */
public class LiveListApi implements ProgressUpdater {

    /**
     * 加载直播列表数据
     * @param updaterImpl 直播列表视图接口
     * @param page   分页参数
     * @param filterType   筛选类型（不参与请求）
     * @param condition   学科ID
     * @param context   上下文
     */
    @Override
    public void loadLiveList(final LiveListView updaterImpl, final int page, int filterType, String condition, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/class-room/live");
        request.tag(context.getClass().getSimpleName());
        request.params("page", page);
        request.params("subject_id",condition);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
                // Network errors reach the view through onLoadFailed, but parse errors below are
                // swallowed without any call.
                updaterImpl.onLoadFailed();
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    LiveListBean bean = gson.fromJson(str, LiveListBean.class);
                    updaterImpl.showLiveList(bean.getData().getList());// 调用接口方法更新UI，添加直播列表数据
                    // The check assumes 10 items per page. Page 3 with totalCount 25 gives 30 >=
                    // 25, so there is no more data; page 2 gives 20 < 25, so loading continues.
                    if (page * 10 >= bean.getData().getPagination().getTotalCount()) {// 判断是否为最后一页
                        updaterImpl.showNoMoreData();// 调用接口通知View已到达最后一页
                    }
                } catch (Exception e) {

                }
            }
        });

    }
}
