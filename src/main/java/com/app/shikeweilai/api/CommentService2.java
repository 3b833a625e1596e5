package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CommentView2;

/**
 * All three calls are void, so outcomes reach callers only through commentImpl.
 */
public interface CommentService2 {
    void loadCommentPage(CommentView2 commentImpl, String targetId, String commentable, int page, Context context);

    void addComment(CommentView2 commentImpl, String targetId, String content, Context context);

    void removeComment(CommentView2 commentImpl, String remarkId, String targetId, Context context);
}
