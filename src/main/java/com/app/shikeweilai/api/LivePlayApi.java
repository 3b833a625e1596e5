/*
 * Fetches a live course's play URL for a live id within a classroom and passes the parsed data to
 * a FeedbackView, implementing FeedbackService. The request is an OkGo GET tagged with the calling
 * context's class name.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.FeedbackView;

public class LivePlayApi implements FeedbackService {

    @Override
    public void loadLiveUrl(FeedbackView view, String liveId, String classroomId, Context context) {
        ((com.lzy.okgo.request.GetRequest)((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/live-course/play-url")
                .tag(context.getClass().getSimpleName()))
                .params("live_id", liveId))
                .params("classroom_id", classroomId)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            LiveUrlBean bean = gson.fromJson(s, LiveUrlBean.class);
                            // A parse failure or a throw from showLiveUrl is swallowed, and
                            // onError is empty, so on failure the view receives no call at all.
                            view.showLiveUrl(bean.getData());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
