/*
 * Binds MyLiveActivity's views. The constructor looks up each required view in source, stores it
 * in the activity's field and attaches debounced click listeners that forward to onViewClicked;
 * unbind reverses this once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class MyLiveActivity_ViewBinding implements Unbinder {
    private MyLiveActivity target;

    private View viewBack;
    private View viewSubjectName;

    @UiThread
    public MyLiveActivity_ViewBinding(final MyLiveActivity target, View source) {
        this.target = target;

        View view;
        // tv_Subject_Name is both a field and a click target, so one lookup serves both; the
        // description string is what the error names if the view is missing.
        target.tvSubjectName = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_Subject_Name, "field 'tvSubjectName' and method 'onViewClicked'"), R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
        viewSubjectName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_Live, "field 'rvLive'", RecyclerView.class);
        // img_Back has a click binding but no field, so only its listener is attached and the view
        // is kept.
        view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLiveActivity target = this.target;
        // target is cleared first, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubjectName = null;
        target.rvLive = null;

        // Removing the listeners stops the views from holding the activity through their
        // forwarders.
        viewSubjectName.setOnClickListener(null);
        viewSubjectName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
