/*
 * Feedback screen callbacks: submission succeeded, or a picture was added, given by its URL.
 */
package com.app.shikeweilai.view;

public interface OpinionView {
    void onFeedbackSuccess();

    void onPictureAdded(String url);
}
