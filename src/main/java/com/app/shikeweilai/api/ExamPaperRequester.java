/*
 * Loads one page of exam papers for a subject and classroom with a GET request and passes the list
 * to ExamPaperView2, signalling the end of paging through onNoMoreData.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamPaperView2;

import com.google.gson.Gson;

public class ExamPaperRequester implements PaperListService {
    @Override
    public void loadExamPapers(ExamPaperView2 view, final int page, String subject_id, String classroomId, String paperType, Context context) {

        com.lzy.okgo.request.base.Request baseRequest = com.lzy.okgo.OkGo.get("https://api.learning.example/mv1/exam");
        com.lzy.okgo.request.GetRequest request = ((com.lzy.okgo.request.GetRequest) baseRequest.tag(context.getClass().getSimpleName()));

        // type_id is sent only for a non-null, non-empty paperType; an empty string leaves the
        // parameter off.
        if (paperType!=null && !paperType.equals("")){
            request.params("type_id", paperType);
        }
        // No limit is sent here, unlike the course list request.
        request.params("page", page);
        request.params("subject_id", subject_id);
        request.params("classroom_id", classroomId);

        request.execute(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try{
                    ExaminationPaperBean bean = gson.fromJson(s, ExaminationPaperBean.class);
                    view.setPaperList(bean.getData().getList());
                    // Page 4 with pageCount 4 lists the papers, then ends paging. A parse or
                    // null-data exception also calls onNoMoreData, so a bad reply stops further
                    // loading instead of leaving it open.
                    if (page >= bean.getData().getPagination().getPageCount()) {
                        view.onNoMoreData();
                    }
                } catch (Exception e){
                    view.onNoMoreData();
                }
            }
        });
    }

}
