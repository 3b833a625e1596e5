/*
 * Connects a LearningTimeActivity to its inflated layout. The constructor looks up the back image
 * and five display views by id inside source and stores them in the activity's fields, and unbind
 * later clears them. The back image is the only clickable view, and its debounced listener calls
 * the activity's no-argument onViewClicked. That view is also kept in viewImgBack so unbind can
 * detach the listener. Each binding can be unbound once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.PieChartView;
import com.app.wkzx.R;

public class LearningTimeActivity_ViewBinding implements Unbinder {
    private LearningTimeActivity target;
    private View viewImgBack;

    @UiThread
    public LearningTimeActivity_ViewBinding(final LearningTimeActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing from source, so
        // a layout without img_Back fails here rather than later.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvCurriculumTime = Utils.findRequiredViewAsType(source, R.id.tv_Curriculum_Time, "field 'tvCurriculumTime'", TextView.class);
        target.tvInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_Information_Time, "field 'tvInformationTime'", TextView.class);
        target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_Live_Time, "field 'tvLiveTime'", TextView.class);
        target.rvStudyRecord = Utils.findRequiredViewAsType(source, R.id.rv_Study_Record, "field 'rvStudyRecord'", RecyclerView.class);
        target.pvLearningTime = Utils.findRequiredViewAsType(source, R.id.pv_Learning_Time, "field 'pvLearningTime'", PieChartView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearningTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call throws instead of touching
        // an activity that has already been released.
        this.target = null;

        target.imgBack = null;
        target.tvCurriculumTime = null;
        target.tvInformationTime = null;
        target.tvLiveTime = null;
        target.rvStudyRecord = null;
        target.pvLearningTime = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
