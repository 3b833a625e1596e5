package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.CommentView;

/**
 * id and msg are sent for the comment; the outcome goes to commentView.
 */
public interface CommentService {
    void postComment(CommentView commentView, String id, String msg, Context context);
}
