/*
 * Declares loading a subject's years into a YearView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.YearView;

public interface YearService {
    void loadYears(YearView view, int subject_id, Context context);
}
