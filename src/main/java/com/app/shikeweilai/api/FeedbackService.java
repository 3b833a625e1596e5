package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.FeedbackView;

/**
 * msg and num are sent together; the result goes to feedbackView.
 */
public interface FeedbackService {
    void submitFeedback(FeedbackView feedbackView, String msg, String num, Context context);
}
