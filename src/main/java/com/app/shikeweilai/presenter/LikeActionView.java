package com.app.shikeweilai.presenter;

import android.content.Context;

/**
 * A live classroom's buy status and its details, both by the classroom id.
 */
public interface LikeActionView extends BaseView {
    void loadBuyStatus(int classroomId, Context context);

    void loadLiveDetail(int classroomId, Context context);
}
