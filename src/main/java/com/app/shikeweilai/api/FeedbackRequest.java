package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.UploadBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.DownloadView;

import java.io.File;

import com.google.gson.Gson;

/**
 * Feedback submission and file upload, despite the download-style method names.
 */
public class FeedbackRequest implements DownloadService {
    @Override
    public void startDownload(final DownloadView view, String file, Context context) {
        // Success only reports the submission; the response body is never read.
        c.e.a.k.b<String> mPostRequest = c.e.a.a.<String>m("https://api.courses.example/mv1/feed-back/add").w(context.getClass().getSimpleName());
        c.e.a.k.b<String> mPostResponse = mPostRequest.z(file);
        mPostResponse.e(new JsonCallback(context) {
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
    public void resumeDownload(final DownloadView view, File file, Context context) {
        // Uploads the file to file/upload, tagged as feedback. The URL from the response goes to
        // onUploaded, and a response without data is swallowed by the catch.
        c.e.a.k.b<String> mPostRequest = c.e.a.a.<String>m("https://api.courses.example/mv1/file/upload").w(context.getClass().getSimpleName());
        c.e.a.k.b<String> mPostResponse = mPostRequest.y("file",file);
        mPostResponse.v("type","feedback ").e(new JsonCallback(context) {
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                UploadBean uploadBean;
                try {
                    Gson gson = new Gson();
                    uploadBean = gson.fromJson(s, UploadBean.class);
                    view.onUploaded(uploadBean.getData().getUrl());
                } catch (Exception e) {
                }
            }
        });
    }
}
