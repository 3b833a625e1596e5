package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.ExamRecordView2;

/**
 * Each action carries a list position; only onActionD takes no string.
 */
public interface ItemActionCallback {
    public void onActionA(ExamRecordView2 view,int position,String id, Context context);
    public void onActionB(ExamRecordView2 view,int position,String op, Context context);
    public void onActionC(ExamRecordView2 view,int position,String right, Context context);
    public void onActionD(ExamRecordView2 view,int position, Context context);
}
