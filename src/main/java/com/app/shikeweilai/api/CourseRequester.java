/*
 * Classroom-page requests: adding a classroom to the cart, loading its details, the last watched
 * video and whether it was bought. Each method sends one OkGo request tagged with the calling
 * Context's simple class name, parses the string reply with Gson or org.json, and reports through
 * one CourseView4 callback. Every onFailure is empty, so a failed request produces no view call.
 * The four calls are independent and need no set order.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.BuyStatusBean;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseView4;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class CourseRequester implements CourseService3 {

    @Override
    public void addToCart(CourseView4 view, int classroomId, Context context) {
        // Adding to the cart posts only classroom_id, and onSuccess calls onAddCartSuccess without
        // reading the reply body.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/cart/add-cart");
        ((com.lzy.okgo.request.PostRequest) request.tag(context.getClass().getSimpleName()))
                .params("classroom_id", classroomId)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        view.onAddCartSuccess();
                    }
                });
    }

    @Override
    public void loadCourseDetails(CourseView4 view, int courseId, Context context) {
        // The details request sends the classroom id under the key id, not classroom_id.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/view");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).params("id", courseId).execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    JSONObject jsonObjects = new JSONObject(s);
                    // getString returns the nested value as JSON text, which is then parsed again.
                    // A missing data or course key throws JSONException, which is only printed, so
                    // neither view setter runs.
                    JSONObject dataObj2 = new JSONObject(jsonObjects.getString("data"));
                    JSONArray array = new JSONArray(dataObj2.getString("course"));
                    // 课程列表为空时按部分详情解析
                    if (array.length() == 0) {
                        // Both branches parse the whole reply s again with Gson; the JSONObject
                        // work above only picks which bean type to use.
                        PartCourseDetailsBean courseDetailsBean = gson.fromJson(s, PartCourseDetailsBean.class);
                        view.setPartCourseDetails(courseDetailsBean.getData());
                    }else {
                        // A non-empty course array, for example one of length 3, takes this branch
                        // and calls setCourseDetails.
                        CourseDetailsBean courseDetailsBean = gson.fromJson(s, CourseDetailsBean.class);
                        view.setCourseDetails(courseDetailsBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadLastWatch(CourseView4 view, int classroomId, Context context) {
        // The last-record request is keyed by classroom_id. Any parse or null-data exception is
        // caught and leaves the view untouched.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/last-record");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName()))
                .params("classroom_id", classroomId)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        try {
                            LastWatchVideoBean lastWatchSectionBean = gson.fromJson(s, LastWatchVideoBean.class);
                            view.setLastWatchVideo(lastWatchSectionBean.getData());
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Same buy-status request as ExamRequester.loadBuyStatus but without package_type. A reply
     * without data is swallowed.
     */
    @Override
    public void loadBuyStatus(CourseView4 view, int classroomId, Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/buy-status");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName()))
                .params("classroom_id", classroomId)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        try {
                            BuyStatusBean buyStatusBean = gson.fromJson(s, BuyStatusBean.class);
                            // Only the buy_status field of data reaches the view; the rest of
                            // BuyStatusBean goes no further.
                            view.setBuyStatus(buyStatusBean.getData().getBuy_status());
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
