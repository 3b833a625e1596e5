/*
 * Binds OffLineVideoListDownloadFragment's annotated fields to views in its layout. Clicks on the
 * select-all and delete text views go to its onViewClicked, whose switch on the view id picks the
 * action. unbind is reached through the fragment's stored Unbinder in onDestroyView; it clears
 * those fields and listeners and throws if called twice.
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

public class OffLineVideoListDownloadFragment_ViewBinding implements Unbinder {
    private OffLineVideoListDownloadFragment target;
    /**
     * These are kept so unbind can detach the click listeners.
     */
    private View tvAllSelectView;
    private View tvDeleteView;

    @UiThread
    public OffLineVideoListDownloadFragment_ViewBinding(final OffLineVideoListDownloadFragment target, View source) {
        this.target = target;

        View view;
        target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_Video_List, "field 'rvVideoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_All_Select, "field 'tvAllSelect' and method 'onViewClicked'");
        target.tvAllSelect = Utils.castView(view, R.id.tv_All_Select, "field 'tvAllSelect'", TextView.class);
        tvAllSelectView = view;
        // A debounced click on either view goes to the same handler with the clicked view, and its
        // id decides between select-all and delete.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_Delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llEditor is bound as a field only, and setEditMode shows or hides it.
        target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_Editor, "field 'llEditor'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OffLineVideoListDownloadFragment target = this.target;
        // A repeated unbind fails fast here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoList = null;
        target.tvAllSelect = null;
        target.tvDelete = null;
        target.llEditor = null;

        // Detaching the listeners means the views no longer reference the fragment through the
        // anonymous listeners.
        tvAllSelectView.setOnClickListener(null);
        tvAllSelectView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
