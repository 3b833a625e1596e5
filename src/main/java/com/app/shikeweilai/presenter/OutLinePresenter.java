package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * The live outline: a live's stream by live and classroom.
 */
public interface OutLinePresenter {
    void getLiveUrl(String liveId, String classroomId, Context context);

    void onDestroy();
}
