package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.AuditionView;

/**
 * One action taking a list position and the tk string, for an AuditionView.
 */
public interface RecordActionCallback {
    public void onRecordAction(AuditionView view, int position,String tk, Context context);
}
