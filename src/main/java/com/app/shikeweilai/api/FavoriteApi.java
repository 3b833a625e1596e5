/*
 * Loads one page of the user's favourite exams, optionally filtered by a keyword, and feeds the
 * parsed list to a FavoriteView. The page number is final so that the success callback can compare
 * it with the server's page count and signal the last page.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.FavoriteView;

/**
 * @类 描 述：收藏数据远程加载器，负责加载用户收藏列表的网络请求
 */
public class FavoriteApi implements FavoriteService {

    /**
     * 加载收藏列表
     * @param favoriteListLoader 收藏列表加载接口
     * @param page   页码
     * @param searchStr   搜索关键词
     * @param context   上下文
     */
    @Override
    public void loadFavorites(final FavoriteView favoriteListLoader, final int page, String searchStr, final Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.course.example/mv1/user/favorite-exam");
        request.tag(context.getClass().getSimpleName());
        // Null and empty search strings both mean no filter, so key_word is omitted rather than
        // sent empty.
        if (searchStr!=null && !searchStr.equals("")){
            request.params("key_word", searchStr);
        }
        request.params("page", page);
        request.execute(new JsonCallback(context) {

            @Override
            public void onError(String str) {
            }

            @Override
            public void onSuccess(String str) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                try {
                    CollectingBean bean = gson.fromJson(str, CollectingBean.class);// 解析收藏列表数据
                    favoriteListLoader.showFavorites(bean.getData().getList());// 调用接口方法更新UI
                    // Example: page 2 with pageCount 2 calls onLastPage, and page 1 of 2 does not.
                    if (page >= bean.getData().getPagination().getPageCount()) {// 判断是否为最后一页
                        favoriteListLoader.onLastPage();// 调用接口通知View已到达最后一页
                    }
                } catch (Exception e) {
                    // Parse failures also end paging, so a bad response stops further loads.
                    favoriteListLoader.onLastPage();
                }
            }
        });

    }
}
