package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.FeedbackView;

/**
 * liveId and classroomId are sent together; the result goes to feedbackView.
 */
public interface FeedbackService {
    void loadLiveUrl(FeedbackView feedbackView, String liveId, String classroomId, Context context);
}
