/*
 * Fetches two separate pieces of a live course by GET using the same course number: its detail and
 * the user's buy status. Each result is parsed with Gson and sent to the LiveDetailView through
 * its own method. The two results therefore reach the view separately, in whatever order the
 * responses arrive. Both onError handlers are empty.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.BuyStatusBean;
import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.LiveDetailView;

/**
 * @类 描 述：直播课程详情数据远程加载器，负责加载直播课程详情和购买状态的网络请求
 */
public class LiveApi implements CourseRecordLoader {

    /**
     * 加载直播课程详情
     * @param lessonDetailLoader  直播详情视图接口
     * @param lessonNumInt   课程ID
     * @param context   上下文
     */
    @Override
    public void loadLiveDetail(final LiveDetailView lessonDetailLoader, int lessonNumInt, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/class-room/live-detail");
        request.tag(context.getClass().getSimpleName());
        // The course ID is sent as id here, but as classroom_id in loadBuyStatus.
        request.params("id", lessonNumInt);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    LiveDetailBean bean = gson.fromJson(str, LiveDetailBean.class);// 解析直播详情数据
                    // Parse failures are caught and ignored, so the view receives no detail.
                    lessonDetailLoader.showLiveDetail(bean.getData());// 调用接口方法更新UI
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * 加载直播课程购买状态
     * @param lessonDetailLoader  直播详情视图接口
     * @param lessonNumInt   课程ID
     * @param context   上下文
     */
    @Override
    public void loadBuyStatus(final LiveDetailView lessonDetailLoader, int lessonNumInt, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/class-room/buy-status");
        request.tag(context.getClass().getSimpleName());
        request.params("classroom_id", lessonNumInt);
        // package_type is always sent as the string "3"; nothing in this code defines what that
        // value selects.
        request.params("package_type","3");
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    BuyStatusBean bean = gson.fromJson(str, BuyStatusBean.class);// 解析购买状态数据
                    // Only the buy_status field reaches the view. A null data object throws and is
                    // swallowed, so showBuyStatus is then skipped.
                    lessonDetailLoader.showBuyStatus(bean.getData().getBuy_status());// 调用接口方法更新UI
                } catch (Exception e) {

                }
            }
        });

    }

}
