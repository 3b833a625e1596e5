package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.OrderView;

/**
 * Four of the five calls take a keyword or title string. Results go to orderView.
 */
public interface SearchService {
    void search(OrderView orderView, int currentPageIndex, String keyword, Context context);

    void loadSearchHistory(OrderView orderView, String keyTitle, Context context);

    void clearSearchHistory(OrderView orderView, String keyTitle, Context context);

    void saveSearchKeyword(OrderView orderView, String searchName, Context context);

    void loadHotKeywords(OrderView orderView, String keyTitle, Context context);
}
