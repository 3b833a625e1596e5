/*
 * Serves the feedback screen through FeedbackRequest. Feedback is sent as a JSON string and
 * pictures are uploaded one file per call, each with this presenter as the callback. A completed
 * submission reaches the screen as onFeedbackSuccess, and an uploaded file reaches it as its URL
 * through onPictureAdded.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import com.app.shikeweilai.api.DownloadService;
import com.app.shikeweilai.api.FeedbackRequest;
import com.app.shikeweilai.view.OpinionView;

import java.io.File;

public class OpinionPresenterImpl implements OpinionPresenter, DownloadView {
    private OpinionView view;
    private DownloadService model;

    public OpinionPresenterImpl(OpinionView view) {
        this.view = view;
        this.model = new FeedbackRequest();
    }

    @Override
    public void submitFeedback(String json, Context context) {
        model.submitFeedback(this, json, context);
    }

    @Override
    public void uploadPicture(File file, Context context) {
        model.uploadFile(this, file, context);
    }

    @Override
    public void onFeedbackSubmitted() {
        if (view != null) {
            view.onFeedbackSuccess();
        }
    }

    @Override
    public void onUploaded(String url) {
        if (view != null) {
            view.onPictureAdded(url);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
