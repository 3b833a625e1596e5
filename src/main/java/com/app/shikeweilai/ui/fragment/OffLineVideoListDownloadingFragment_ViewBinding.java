/*
 * Connects the fragment's views and click handlers: the constructor looks up each required view by
 * id, stores it in the fragment's field, and sets the two buttons to forward clicks to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners, and a second call throws.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class OffLineVideoListDownloadingFragment_ViewBinding implements Unbinder {
    private OffLineVideoListDownloadingFragment target;

    /**
     * Kept so that unbind can detach the click listeners from these two views.
     */
    private View viewAllSelect;
    private View viewDelete;

    @UiThread
    public OffLineVideoListDownloadingFragment_ViewBinding(final OffLineVideoListDownloadingFragment target, View source) {
        this.target = target;

        View view;
        // A missing or mistyped view fails at once, with an error message that names the field
        // given in the description string.
        target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_Video_List, "field 'rvVideoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_All_Select, "field 'tvAllSelect' and method 'onViewClicked'");
        target.tvAllSelect = Utils.castView(view, R.id.tv_All_Select, "field 'tvAllSelect'", TextView.class);
        viewAllSelect = view;
        // The debouncing listener ignores repeated taps that arrive before it resets, so one click
        // cannot trigger a delete twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_Delete, "field 'tvDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_Editor, "field 'llEditor'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OffLineVideoListDownloadingFragment target = this.target;
        // Once target has been cleared, any further unbind call fails instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoList = null;
        target.tvAllSelect = null;
        target.tvDelete = null;
        target.llEditor = null;

        viewAllSelect.setOnClickListener(null);
        viewAllSelect = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
