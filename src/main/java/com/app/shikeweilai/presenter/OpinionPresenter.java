/*
 * Contract for submitting feedback JSON, uploading a picture, and releasing the screen.
 */
package com.app.shikeweilai.presenter;

import android.content.Context;

import java.io.File;

public interface OpinionPresenter {
    void submitFeedback(String json, Context context);

    void uploadPicture(File file, Context context);

    void detachView();
}
