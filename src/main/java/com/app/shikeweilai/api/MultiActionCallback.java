/*
 * Declares eleven actions taking string or int inputs plus a Context; ten of them report to a
 * MultiActionView.
 */
package com.app.shikeweilai.api;

import android.content.Context;

import com.app.shikeweilai.presenter.MultiActionView;

public interface MultiActionCallback {

    public void onActionD(MultiActionView view,String now,Context context);
    public void onActionK(MultiActionView view,int mHour,String todayStr,int j,Context context);
    public void onActionH(MultiActionView view,String exam_id,String article_ids,String course_ids,String lecture_ids,String exam_paper_ids,Context context);
    public void onActionM(MultiActionView view,String id,String finish_time,Context context);
    public void onActionG(MultiActionView view,String clickTime,String action_id,Context context);

    public void onActionF(MultiActionView view,String order_id,String price,Context context);
    public void onActionI(MultiActionView view,String end_time,Context context);
    public void onActionE(MultiActionView view,String id,Context context);
    public void onActionJ(MultiActionView view,String startDate, String endDae,Context context);

    public void onActionL(MultiActionView view,String id,String title,String cover,Context context);
    /**
     * onActionC is the only action with no view parameter, so nothing it produces can reach a view
     * through this call.
     */
    public void onActionC(String total_time,String video_id,Context context);

}
