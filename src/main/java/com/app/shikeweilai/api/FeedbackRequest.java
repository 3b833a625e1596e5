/*
 * Posts user feedback as a JSON body and uploads a feedback file, reporting each success to the
 * DownloadView passed in. The two calls are independent: submitFeedback reports only that the post
 * succeeded, while uploadFile reads the URL the server returns for the stored file.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.UploadBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.DownloadView;

import java.io.File;

import com.google.gson.Gson;

/**
 * Feedback submission and file upload.
 */
public class FeedbackRequest implements DownloadService {
    @Override
    public void submitFeedback(final DownloadView view, String json, Context context) {
        com.lzy.okgo.request.PostRequest<String> mPostRequest = com.lzy.okgo.OkGo.<String>post("https://api.courses.example/mv1/feed-back/add").tag(context.getClass().getSimpleName());
        // upJson sends the given string as the raw JSON request body, so the caller must pass it
        // already serialized.
        com.lzy.okgo.request.PostRequest<String> mPostResponse = mPostRequest.upJson(json);
        mPostResponse.execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                view.onFeedbackSubmitted();
            }
        });
    }

    @Override
    public void uploadFile(final DownloadView view, File file, Context context) {
        com.lzy.okgo.request.PostRequest<String> mPostRequest = com.lzy.okgo.OkGo.<String>post("https://api.courses.example/mv1/file/upload").tag(context.getClass().getSimpleName());
        // Adding a File parameter makes OkGo send the request as a multipart form, with
        // type=feedback as an extra form field.
        com.lzy.okgo.request.PostRequest<String> mPostResponse = mPostRequest.params("file",file);
        mPostResponse.params("type","feedback").execute(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                UploadBean uploadBean;
                try {
                    Gson gson = new Gson();
                    uploadBean = gson.fromJson(s, UploadBean.class);
                    // Only the url field of the parsed data is passed on; a reply without data
                    // throws and is caught, so onUploaded is not called.
                    view.onUploaded(uploadBean.getData().getUrl());
                } catch (Exception e) {
                }
            }
        });
    }
}
