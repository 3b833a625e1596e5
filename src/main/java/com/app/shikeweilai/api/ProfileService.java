package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ColumnView;

/**
 * Delivers the columns to the ColumnView argument instead of returning it.
 */
public interface ProfileService {
    void loadColumns(ColumnView view, Context context);
}
