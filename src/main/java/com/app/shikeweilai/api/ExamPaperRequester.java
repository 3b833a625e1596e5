package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.bean.ExaminationPaperBean;
import com.app.shikeweilai.callback.JsonCallback;
import com.app.shikeweilai.presenter.ExamPaperView2;

import com.google.gson.Gson;

public class ExamPaperRequester implements PaperListService {
    @Override
    public void loadPaperList(ExamPaperView2 view, final int page, String subject_id, String classroomId, String paperType, Context context) {

        // type_id is optional, while page, subject_id and classroom_id are always sent.
        c.e.a.k.c.d_2 baseRequest = c.e.a.a.b("https://api.learning.example/mv1/exam");
        c.e.a.k.a request = ((c.e.a.k.a) baseRequest.w(context.getClass().getSimpleName()));

        // A null or empty paperType sends no type filter.
        if (paperType!=null && !paperType.equals("")){
            request.v("type_id", paperType);
        }
        request.u("page", page);
        request.v("subject_id", subject_id);
        request.v("classroom_id", classroomId);

        request.e(new JsonCallback(context) {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try{
                    ExaminationPaperBean recordBean = gson.fromJson(s, ExaminationPaperBean.class);
                    view.setPaperList(recordBean.getData().getList());
                    // Paging ends when page reaches pageCount, so page 2 of 2 stops. A pageCount
                    // of 0 stops at page 1 as well.
                    if (page >= recordBean.getData().getPagination().getPageCount()) {
                        view.onNoMoreData();
                    }
                } catch (Exception e){
                    view.onNoMoreData();
                }
            }
        });
    }

}
