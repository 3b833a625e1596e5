package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.HomeView;

/**
 * The home data is reported to the given HomeView.
 */
public interface HomeService {
    void loadHome(HomeView homeView, Context context);
}
