package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.HomeView;

/**
 * The subjects are reported to the given HomeView.
 */
public interface HomeService {
    void loadSubjects(HomeView homeView, Context context);
}
