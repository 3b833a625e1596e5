/*
 * Loads the user's exam-related lists (favorite exams, exam logs, wrong answers) plus one exam's
 * answer, using OkGo GET requests. Each list loader sends key_word only when it is non-null and
 * non-empty, always sends page, shows the parsed list, then calls noMoreData when the page reaches
 * the server's page count. In all three list loaders, any parse or field failure also calls
 * noMoreData, so the view stops paging instead of getting an error callback. No onFailure in this
 * class calls the view.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.AnswerBean;
import com.app.shikeweilai.bean.CollectingBean;
import com.app.shikeweilai.bean.TakeNotesBean;
import com.app.shikeweilai.bean.WrongTopicBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamRecordView2;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

public class ExamRecordRequest implements ItemActionCallback {

    /**
     * 收藏列表
     */
    @Override
    public void loadCollections(ExamRecordView2 view, int page, String key_word, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/user/favorite-exam");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        // An empty or null key_word means no filter parameter, so the server sees an unfiltered
        // request.
        if (key_word != null && !key_word.equals("")) {
            params.params("key_word", key_word);
        }
        params.params("page", page);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    // A malformed body or a missing data, list or pagination field is caught
                    // below, which ends paging through noMoreData.
                    CollectingBean collectingBean = gson.fromJson(s, CollectingBean.class);
                    view.showCollections(collectingBean.getData().getList());
                    // For example, page 2 with pageCount 2 shows the list and then ends paging,
                    // while page 1 of 2 leaves more loading possible.
                    if (page >= collectingBean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                    view.noMoreData();
                }
            }
        });
    }
    /**
     * 学习记录
     */
    @Override
    public void loadExamLogs(ExamRecordView2 view, int page, String key_word, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/user/log-exam");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        if (key_word != null && !key_word.equals("")) {
            // Same optional key_word rule as loadCollections.
            params.params("key_word", key_word);
        }
        params.params("page", page);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    TakeNotesBean takeNotesBean = gson.fromJson(s, TakeNotesBean.class);
                    view.showStudyRecords(takeNotesBean.getData().getList());
                    // Same paging rule as loadCollections: reaching pageCount ends paging after
                    // the records are shown.
                    if (page >= takeNotesBean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                    // Here too, a failure after showStudyRecords has run still calls noMoreData,
                    // so the view may get both calls for one reply.
                    view.noMoreData();
                }
            }
        });
    }
    /**
     * 错题记录
     */
    @Override
    public void loadWrongTopics(ExamRecordView2 view, int page, String key_word, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/user/wrong-exam");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        if (key_word != null && !key_word.equals("")) {
            params.params("key_word", key_word);
        }
        params.params("page", page);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    WrongTopicBean wrongTopicBean = gson.fromJson(s, WrongTopicBean.class);
                    view.showWrongTopics(wrongTopicBean.getData().getList());
                    // Wrong topics follow the same show-then-check order, so a short last page is
                    // still displayed before paging stops.
                    if (page >= wrongTopicBean.getData().getPagination().getPageCount()) {
                        view.noMoreData();
                    }
                } catch (Exception e) {
                    view.noMoreData();
                }
            }
        });
    }

    /**
     * 答案和解析
     */
    @Override
    public void loadAnswer(ExamRecordView2 view, int exam_id, Context context) {
        Request httpRequest = OkGo.get("https://api.service.example/mv1/exam/answer");
        httpRequest.tag(context.getClass().getSimpleName());
        GetRequest params = (GetRequest) httpRequest;
        params.params("exam_id", exam_id);
        params.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String message) {

            }
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    AnswerBean answerBean = gson.fromJson(s, AnswerBean.class);
                    // Only the answer record's id and its exam_id are passed on; the rest of the
                    // parsed answer is not used in this method.
                    view.onAttemptStarted(answerBean.getData().getId(), answerBean.getData().getExam_id());
                }  catch (Exception e) {

                }
            }
        });
    }
}
