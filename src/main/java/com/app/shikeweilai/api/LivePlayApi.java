package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.FeedbackView;

/**
 * Despite the FeedbackService name, this fetches the play address for a live session.
 */
public class LivePlayApi implements FeedbackService {

    @Override
    public void submitFeedback(FeedbackView view, String liveId, String classroomId, Context context) {
        ((c.e.a.k.a)((c.e.a.k.a) c.e.a.a.b("https://api.learning.example/mv1/live-course/play-url")
                .w(context.getClass().getSimpleName()))
                .v("live_id", liveId))
                .v("classroom_id", classroomId)
                .e(new JsonCallback(context) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            com.google.gson.Gson gson = new com.google.gson.Gson();
                            LiveUrlBean bean = gson.fromJson(s, LiveUrlBean.class);
                            view.showLiveUrl(bean.getData());
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onError(String errorJson) {
                    }
                });
    }
}
