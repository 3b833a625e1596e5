/*
 * Implements the course-record calls as OkGo requests to the courses API, sending the classroom id
 * and, where given, the course, chapter and item ids as parameters. Each reply is parsed with Gson
 * inside a JsonCallback and passed to the CourseView3, so every result arrives asynchronously.
 * fetchLastRecord reports parse failures and fetchChapters reports request errors; the other
 * handlers drop both. fetchCourseDetails inspects the raw JSON before it chooses between two bean
 * shapes, and saveDuration posts without a tag and ignores the reply.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.BuyStatusBean;
import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.shikeweilai.bean.LastWatchVideoBean;
import com.app.shikeweilai.bean.PartCourseDetailsBean;
import com.app.shikeweilai.bean.VideoBean;
import com.app.shikeweilai.bean.VideoProgressBean;
import com.app.shikeweilai.bean.VideoRecordBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.CourseView3;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseRecordLoader2 implements CourseRecordApi {

    @Override
    public void fetchRecordList(CourseView3 view, int id, Context context) {
        String url = "https://api.courses.example/mv1/course/record-list";
        // The tag is the caller's simple class name, so OkGo can cancel all of that screen's
        // tagged requests together.
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("classroom_id", id);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    VideoRecordBean bean = gson.fromJson(s, VideoRecordBean.class);
                    // A body Gson cannot parse, or an exception from showVideoRecords, is caught
                    // and dropped, and the view then gets no callback.
                    view.showVideoRecords(bean.getData());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void fetchBuyStatus(CourseView3 view, int id, Context context) {
        String url = "https://api.courses.example/mv1/class-room/buy-status";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("classroom_id", id);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    BuyStatusBean bean = gson.fromJson(s, BuyStatusBean.class);
                    // If getData() is null, the NullPointerException is caught and showBuyStatus
                    // never runs.
                    view.showBuyStatus(bean.getData().getBuy_status());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void fetchChapterProgress(CourseView3 view, int id, int course_id, int chapter_id, int item_id, Context context) {
        // saveDuration posts to this same path; here a GET reads the stored progress for one item
        // instead of writing it.
        String url = "https://api.courses.example/mv1/course/record";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());

        getRequest.params("classroom_id", id);
        getRequest.params("course_id", course_id);
        getRequest.params("chapter_id", chapter_id);
        getRequest.params("item_id", item_id);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    VideoProgressBean bean = gson.fromJson(s, VideoProgressBean.class);
                    // Only getChapter_time() from the parsed data is passed on.
                    view.showChapterTime(bean.getData().getChapter_time());
                } catch (Exception e1) {
                }
            }
        });
    }

    @Override
    public void fetchLastRecord(CourseView3 view, int id, Context context) {
        String url = "https://api.courses.example/mv1/class-room/last-record";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("classroom_id", id);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    // Unlike the other calls, a failure here is reported: a body Gson cannot
                    // parse, or an exception from showLastWatch, ends in showNoLastRecord.
                    LastWatchVideoBean bean = gson.fromJson(s, LastWatchVideoBean.class);
                    view.showLastWatch(bean.getData());
                } catch (Exception e1) {
                    view.showNoLastRecord();
                }

            }
        });
    }

    @Override
    public void saveDuration(CourseView3 view, int classroom_id, int course_id, int chapter_id, int item_id, double duration, Context context) {
        String url = "https://api.courses.example/mv1/course/record";
        // This POST has no tag, unlike the GETs, so cancelling by the screen's class name leaves
        // it running. The duration is sent as a double form parameter.
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .params("classroom_id", classroom_id)
                .params("course_id", course_id)
                .params("chapter_id", chapter_id)
                .params("item_id", item_id)
                .params("duration", duration);
        postRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            // The reply is ignored on both paths, so the caller gets no confirmation that the
            // duration was stored.
            @Override
            public void onRequestSuccess(String response) {

            }
        });

    }


    @Override
    public void fetchCourseDetails(CourseView3 view, int id, Context context) {
        String url = "https://api.courses.example/mv1/class-room/view";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());
        getRequest.params("id", id);
        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {

            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    // The body is parsed twice: first with org.json to check whether data.course
                    // is an empty array, then with Gson into whichever bean matches.
                    JSONObject jsonObject = new JSONObject(s);
                    // getString on data returns its JSON text, which is parsed again as an object.
                    // A missing data key throws JSONException.
                    JSONObject jsonDataObject = new JSONObject(jsonObject.getString("data"));

                    // For example, "course":[] has length 0 and takes the partial bean, while
                    // "course":[{...}] goes to CourseDetailsBean. A missing or non-array course
                    // throws JSONException.
                    if (new JSONArray(jsonDataObject.getString("course")).length() == 0) {
                        //课程列表为空时按部分详情解析
                        PartCourseDetailsBean bean = gson.fromJson(s, PartCourseDetailsBean.class);
                        view.showPartCourseDetails(bean.getData());
                    } else {
                        //否则按完整课程详情解析
                        CourseDetailsBean bean = gson.fromJson(s, CourseDetailsBean.class);
                        view.showCourseDetails(bean.getData());
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void fetchChapters(CourseView3 view, int id, int course_id, int chapter_id, int item_id, Context context) {
        final String url = "https://api.courses.example/mv1/course/chapter";
        GetRequest<String> getRequest = OkGo.<String>get(url)
                .tag(context.getClass().getSimpleName());

        getRequest.params("classroom_id", id);
        getRequest.params("course_id", course_id);
        getRequest.params("chapter_id", chapter_id);
        getRequest.params("item_id", item_id);

        getRequest.execute(new JsonCallback(context) {
            @Override
            public void onRequestError(String response) {
                // Only this call forwards request errors, passing the JsonCallback's error string
                // to showChapterError.
                view.showChapterError(response);
            }

            @Override
            public void onRequestSuccess(String s) {
                Gson gson = new Gson();
                try {
                    VideoBean bean = gson.fromJson(s, VideoBean.class);
                    // The whole VideoBean is passed, not just its data. A parse failure is
                    // dropped, and showChapterError is not called for it.
                    view.showVideo(bean);
                } catch (Exception e1) {
                }
            }
        });
    }
}
