/*
 * Question-bank requests behind the AnswerRecordView: favorite toggling and lookup, exam types,
 * exam details, buy status and subjects. Each of the six methods builds one OkGo GET or POST
 * tagged with the calling Context's simple class name, parses the reply string with Gson, and
 * reports through one AnswerRecordView setter. Every onFailure is empty, and most parse failures
 * are caught with no view call, so the view only hears about replies that parse. updateFavorite
 * and loadFavoriteStatus both drive setCollectStatus, so the later callback wins.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AllCollectTopicBean;
import com.app.shikeweilai.bean.BuyStatusBean;
import com.app.shikeweilai.bean.CollectTopicBean;
import com.app.shikeweilai.bean.QuestionBankDetailsBean;
import com.app.shikeweilai.bean.SubjectBean;
import com.app.shikeweilai.bean.TypeListBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.AnswerRecordView;

import com.google.gson.Gson;

public class ExamRequester implements AnswerRecordApi {

    @Override
    public void updateFavorite(AnswerRecordView view, String item_id, String item_type, int handle, Context context) {

        // item_id, item_type and handle go as POST form fields. handle is passed through unchanged
        // and does not affect which status is reported.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.post("https://api.learning.example/mv1/favorite");
        ((com.lzy.okgo.request.PostRequest) request.tag(context.getClass().getSimpleName())).params("item_id", item_id)
                .params("item_type",item_type)
                .params("handle",handle)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        try {
                            // The reported status depends only on whether parsing succeeds: true
                            // when it does, false when Gson throws.
                            CollectTopicBean collectTopicBean = gson.fromJson(s, CollectTopicBean.class);
                            view.setCollectStatus(true);
                        } catch (Exception e) {
                            view.setCollectStatus(false);
                        }
                    }
                });
    }

    @Override
    public void loadExamTypes(AnswerRecordView view, String classroom_id, Context context) {
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/exam/types");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).params("classroom_id", classroom_id).execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    TypeListBean typeListBean = gson.fromJson(s,TypeListBean.class);
                        // The type list goes to the view as parsed; a reply that fails to parse
                        // leaves the view unchanged.
                        view.setTypeList(typeListBean.getData());

                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadExamDetail(AnswerRecordView view, String id, Context context) {
        // The detail is keyed by id, and the parsed data is handed to setQuestionBankDetails as
        // one object.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/exam-detail");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).params("id", id).execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    QuestionBankDetailsBean questionBankDetailsBean = gson.fromJson(s, QuestionBankDetailsBean.class);
                    view.setQuestionBankDetails(questionBankDetailsBean.getData());
                } catch (Exception e) {
                }
            }
        });
    }


    @Override
    public void loadBuyStatus(AnswerRecordView view, String classroom_id, int package_type, Context context) {
        // Unlike CourseRequester.loadBuyStatus, this variant also sends package_type, and the
        // classroom id is a String.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/class-room/buy-status");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName()))
                .params("classroom_id", classroom_id)
                .params("package_type", package_type)
                .execute(new JsonCallback(context) {
                    @Override
                    public void onFailure(String s) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        try {
                            BuyStatusBean buyStatusBean = gson.fromJson(s, BuyStatusBean.class);
                            // Only buy_status from data reaches the view. A null data throws
                            // inside the try and produces no call.
                            view.setBuyStatus(buyStatusBean.getData().getBuy_status());
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void loadSubjects(AnswerRecordView view, Context context) {
        // The subject request sends no parameters beyond the tag.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/subject");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    SubjectBean subjectBean = gson.fromJson(s, SubjectBean.class);
                    view.setSubjectList(subjectBean.getData());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void loadFavoriteStatus(AnswerRecordView view, String item_ids, String item_type, Context context) {

        // item_ids and item_type are sent as query parameters of a GET to the same favorite
        // endpoint that updateFavorite posts to.
        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/favorite");
        ((com.lzy.okgo.request.GetRequest) request.tag(context.getClass().getSimpleName())).params("item_ids", item_ids).params("item_type", item_type).execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    AllCollectTopicBean allCollectTopicBean = gson.fromJson(s, AllCollectTopicBean.class);
                    // Any entry marks the item collected: one or two entries give true, an empty
                    // list gives false. A null data list throws and is caught with no call.
                    if (allCollectTopicBean.getData().size() > 0) {
                        view.setCollectStatus(true);
                    }else {
                        view.setCollectStatus(false);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

}
