package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AuditionView;

/**
 * One action taking a page and the teacher id, for an AuditionView.
 */
public interface RecordActionCallback {
    public void loadAuditions(AuditionView view, int page,String teacherId, Context context);
}
