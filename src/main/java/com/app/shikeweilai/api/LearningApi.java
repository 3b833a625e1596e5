/*
 * Fetches study-time data for a LearningView with two independent GET calls: a totals summary that
 * takes no parameters, and a paged record list. Each call parses its body with Gson and pushes the
 * result to the view. The list call also tells the view when the last page is reached. The two
 * calls need no order between them, and network errors are dropped by empty onError handlers.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.shikeweilai.bean.LearningTotalBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.LearningView;

/**
 * @类 描 述：学习时长数据加载实现类，实现了列表数据加载接口
 */
public class LearningApi implements ListLoader {

    /**
     * 加载学习时长统计数据
     * @param learningImpl    学习时长视图接口
     * @param context   上下文
     */
    @Override
    public void loadLearningTotal(final LearningView learningImpl, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/user/learn-total");
        // The context's class name is the tag, so OkGo can cancel this request together with the
        // screen's other requests.
        request.tag(context.getClass().getSimpleName());
        request.execute(new JsonCallback(context) {

                    @Override
                    public void onError(String str) {
                    }

                    @Override
                    public void onSuccess(String str) {
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        try {
                            LearningTotalBean bean = gson.fromJson(str, LearningTotalBean.class);// 解析学习时长统计数据
                            // If the body cannot be parsed, the exception is swallowed and
                            // showLearningTotal is never called.
                            learningImpl.showLearningTotal(bean.getData());// 调用接口方法更新UI
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * 分页加载学习记录列表
     * @param learningImpl    学习时长视图接口
     * @param page   分页参数
     * @param context   上下文
     */
    @Override
    public void loadLearningList(final LearningView learningImpl, final int page, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/user/learn-list");
        request.tag(context.getClass().getSimpleName());
        request.params("page", page);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    LearningTimeBean bean = gson.fromJson(str, LearningTimeBean.class);// 解析学习记录列表
                    learningImpl.showLearningList(bean.getData().getList());// 调用接口方法更新UI，添加到学习记录列表中
                    // Example: page 5 with pageCount 5 signals the end, and so does page 6,
                    // because the test is >= rather than ==.
                    if (page >= bean.getData().getPagination().getPageCount()) {// 判断是否为最后一页
                        learningImpl.onLastPage();// 调用接口通知View已到达最后一页
                    }
                } catch (Exception e) {
                    // A body that cannot be parsed, or one with no pagination, also signals the
                    // end, which stops further page requests.
                    learningImpl.onLastPage();
                }
            }
        });
    }
}
