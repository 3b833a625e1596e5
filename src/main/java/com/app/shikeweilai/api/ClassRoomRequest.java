/*
 * Loads the classroom screen's data over OkGo GET requests and pushes each parsed result into a
 * ClassRoomView2. Every method follows one pattern: tag the request with the Context's simple
 * class name, cast it to GetRequest, add query parameters, execute it with a JsonCallback, then
 * parse the body with a fresh Gson in onSuccess. Exceptions from parsing or from missing fields
 * are caught in onSuccess, so a bad reply usually ends with no view call. Only loadTrialVideos,
 * loadCourses and loadTodayLives report network failures, through onRequestFailed. loadUserInfo
 * also writes the user's phone into ScreenUtils storage.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AdvertiseBean;
import com.app.shikeweilai.bean.BuyStatusBean;
import com.app.shikeweilai.bean.CurriculumBean;
import com.app.shikeweilai.bean.LiveUrlBean;
import com.app.shikeweilai.bean.SingleBannerBean;
import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.bean.UserBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ClassRoomView2;
import com.app.shikeweilai.utils.ScreenUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

public class ClassRoomRequest implements ClassRoomApi {

    /**
     * 获取个人信息
     */
    @Override
    public void loadUserInfo(ClassRoomView2 view, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/user/info");
        httpRequest.tag(context.getClass().getSimpleName());
        // No query parameters are added, so the reply depends only on the request itself.
        GetRequest params = (GetRequest) httpRequest;
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    UserBean userBean = gson.fromJson(s, UserBean.class);
                    // The phone is saved under the key "userPhone". Any code reading it back must
                    // use the same key. It is stored before showSubject runs, so it is kept even
                    // if showSubject throws.
                    ScreenUtils.putString("userPhone", userBean.getData().getPhone());
                    // If the reply has no data, getData() throws before the phone is stored, so
                    // neither the store nor showSubject runs.
                    view.showSubject(userBean.getData().getSubject());

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 获取试听视频
     */
    @Override
    public void loadTrialVideos(ClassRoomView2 view, int page, String subject_id, int is_public, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/class-room/audition");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("page", page);
        params.params("is_public", is_public);
        params.params("subject_id", subject_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {
                // Unlike loadUserInfo or loadPromotion, a failed request here is reported to the
                // view.
                view.onRequestFailed();
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    TrialVideoBean trialVideoBean = gson.fromJson(s, TrialVideoBean.class);
                    // An empty list takes the showNoTrialVideos branch. A missing data or list
                    // object throws and is caught, so the view then gets no call at all.
                    if (trialVideoBean.getData().getList().size() > 0) {
                        view.showTrialVideos(trialVideoBean.getData().getList());
                    } else {
                        view.showNoTrialVideos();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取宣传图信息
     */
    @Override
    public void loadPromotion(ClassRoomView2 view, int advertise_ids, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/advertise/view");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        // advertise_ids is a single int, so one advertise is requested per call.
        params.params("advertise_ids", advertise_ids);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    SingleBannerBean singleBannerBean = gson.fromJson(s, SingleBannerBean.class);
                    // Only the first entry's image and content are used. An empty data list throws
                    // IndexOutOfBoundsException, which is caught with no view call.
                    view.showPromotion(singleBannerBean.getData().get(0).getImg(), singleBannerBean.getData().get(0).getContent());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取购买状态
     */
    @Override
    public void loadBuyStatus(ClassRoomView2 view, int classroom_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/class-room/buy-status");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("classroom_id", classroom_id);
        // package_type is sent as the fixed string "3" on every call, whatever the classroom.
        params.params("package_type", "3");
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    BuyStatusBean buyStatus = gson.fromJson(s, BuyStatusBean.class);
                    // The buy status is passed on as parsed, with no check in this method.
                    view.showBuyStatus(buyStatus.getData().getBuy_status());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 获取课程列表
     */
    @Override
    public void loadCourses(ClassRoomView2 view, int page, int classroom_type, String subject_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/class-room");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("page", page);
        params.params("classroom_type", classroom_type);
        params.params("subject_id", subject_id);
        // is_promote is fixed at 1 for every course page.
        params.params("is_promote",1);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {
                view.onRequestFailed();
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    CurriculumBean curriculumBean = gson.fromJson(s, CurriculumBean.class);
                    view.showCourses(curriculumBean.getData().getList());
                    // Paging ends once the requested page reaches the server's page count. With
                    // pageCount 3, pages 1 and 2 leave loading open and page 3 calls noMoreData. A
                    // pageCount of 0 ends paging at page 1.
                    if (page >= curriculumBean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                    // Any throw in the try lands here, including one after showCourses has already
                    // run, such as a missing pagination object. The view can therefore receive
                    // both showCourses and onCourseLoadFailed for one reply.
                    view.onCourseLoadFailed();
                }
            }
        });
    }

    /**
     * 获取直播课程信息
     */
    @Override
    public void loadTodayLives(ClassRoomView2 view, String subject_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/live-course");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        // Fixed to the first page with a limit of 5 and date_type "today", so this loader never
        // pages.
        params.params("page", 1);
        params.params("limit", 5);
        params.params("date_type", "today");
        params.params("subject_id", subject_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {
                view.onRequestFailed();
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    ToDayLiveBean toDayLiveBean = gson.fromJson(s, ToDayLiveBean.class);
                    view.showTodayLives(toDayLiveBean.getData().getList());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取播放地址
     */
    @Override
    public void loadLiveUrl(ClassRoomView2 view, String live_id, String classroom_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/live-course/play-url");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("live_id", live_id);
        params.params("classroom_id", classroom_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    LiveUrlBean liveUrlBean = gson.fromJson(s, LiveUrlBean.class);
                    // The whole data object goes to showLiveUrl, and nothing in it is checked
                    // first.
                    view.showLiveUrl(liveUrlBean.getData());
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取广告列表
     */
    @Override
    public void loadAdvertises(ClassRoomView2 view, String category_id, String advertise_type, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/advertise");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        // Only the first page of at most 10 advertises is requested, filtered by category and type
        // as given.
        params.params("page", 1);
        params.params("limit", 10);
        params.params("category_id", category_id);
        params.params("advertise_type", advertise_type);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    AdvertiseBean advertiseBean = gson.fromJson(s, AdvertiseBean.class);
                    view.showAdvertises(advertiseBean.getData().getList());
                } catch (Exception e) {

                }
            }
        });
    }
}
