package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ColumnView;

/**
 * Delivers the profile to the ColumnView argument instead of returning it.
 */
public interface ProfileService {
    void loadProfile(ColumnView view, Context context);
}
