package com.app.shikeweilai.presenter;

/** What FeedbackRequest reports: the feedback sent, a picture uploaded (its address). */
public interface DownloadView {
    void onFeedbackSubmitted();

    void onUploaded(String url);
}
