/*
 * Contract for loading a paged favourites list, with a keyword filter, into a FavoriteView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.FavoriteView;

/**
 * @类 描 述：收藏服务接口，定义加载收藏列表的业务方法
 */
public interface FavoriteService {
    void loadFavorites(FavoriteView favoriteListLoader, int page, String search_str, Context context);// 加载收藏列表数据
}
