package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ProgressActionView extends BaseView {
    /**
     * Loads one page of a subject's lives; isFree is not sent.
     */
    void loadLiveList(int page, int isFree, String subjectId, Context context);
}
