/*
 * Declares the feedback actions, each reporting to a FeedbackView: loading exam types, posting
 * feedback as JSON, and fetching an upload token.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.FeedbackView;

public interface FeedbackCallback {
    public void loadExamTypes(FeedbackView view,Context context);
    public void addExamFeedback(FeedbackView view, String json,Context context);
    public void loadQiniuToken(FeedbackView view,Context context);
}
