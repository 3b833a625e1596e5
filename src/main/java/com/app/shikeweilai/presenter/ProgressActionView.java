package com.app.shikeweilai.presenter;

import android.content.Context;

public interface ProgressActionView extends BaseView {
    /**
     * Reports progress for a part and a teaching video, with an extra json string.
     */
    void reportProgress(int mPartId, int mTeachingVideoId, String json, Context context);
}
