/*
 * Requests for a video: liking it and loading its comments.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

public interface CommentActionView extends BaseView {
    void likeVideo(int videoId, Context context);

    void loadComments(String id, Context context);
}
