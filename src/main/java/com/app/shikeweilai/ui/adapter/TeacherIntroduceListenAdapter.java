/*
 * Binds each classroom bean to a title and to a container of video rows built in code. Taps on the
 * title go to the child-click listener. Taps on a video row call the ItemClickListener's
 * openCourse with the classroom id.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A teacher's classrooms with audition videos: the title folds or unfolds the videos; a video opens
 * its classroom through the ItemClickListener.
 */
public class TeacherIntroduceListenAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX, BaseViewHolder> {
    public interface ItemClickListener {
        /**
         * This adapter fills only classroomId; its one call passes null for the other three
         * arguments.
         */
        void openCourse(String classroomId, String course_type, String pass, String hours);
    }

    private ItemClickListener itemClickListener;

    public TeacherIntroduceListenAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuditionCourseBean.DataBean.ListBeanX item) {
        helper.setText(R.id.tv_Title, item.getName());
        helper.addOnClickListener(R.id.tv_Title);
        LinearLayout videos = helper.getView(R.id.ll_Video_List);
        // Rows are cleared first because the container belongs to a recycled view that may still
        // hold another classroom's videos.
        videos.removeAllViews();
        videos.setVisibility(item.isUnfold() ? View.VISIBLE : View.GONE);
        // Rows are built even while folded; GONE only hides them.
        for (AuditionCourseBean.DataBean.ListBeanX.ListBean video : item.getList()) {
            TextView row = new TextView(mContext);
            row.setText(video.getName());
            // setPadding takes pixels: 12 above and 12 below.
            row.setPadding(0, 12, 0, 12);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.openCourse(item.getId(), null, null, null);
            });
            videos.addView(row);
        }
    }
}
