/*
 * Binds DownloadVideoActivity's views for ButterKnife: the constructor looks each id up in the
 * source view, assigns the activity's fields, and attaches debouncing listeners that send clicks
 * on four views to onViewClicked. unbind reverses this by nulling the fields and listeners, and a
 * second call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class DownloadVideoActivity_ViewBinding implements Unbinder {
    private DownloadVideoActivity target;
    /**
     * Kept so unbind can remove the click listeners; tv_All_Select and tv_Delete have listeners
     * but no activity fields.
     */
    private View imgBackView;
    private View tvEditView;
    private View tvAllSelectView;
    private View tvDeleteView;

    @UiThread
    public DownloadVideoActivity_ViewBinding(final DownloadVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, with a message naming
        // the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_Chapter, "field 'rvChapter'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_Edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_Edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEditor = Utils.findRequiredViewAsType(source, R.id.ll_Editor, "field 'llEditor'", LinearLayout.class);
        target.rvDownVideo = Utils.findRequiredViewAsType(source, R.id.rv_DownVideo, "field 'rvDownVideo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_All_Select, "method 'onViewClicked'");
        tvAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Delete, "method 'onViewClicked'");
        tvDeleteView = view;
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
        DownloadVideoActivity target = this.target;
        // The target is nulled at the end, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgBack = null;
        target.rvChapter = null;
        target.tvEdit = null;
        target.llEditor = null;
        target.rvDownVideo = null;

        // Removing the listeners keeps the views from routing clicks to the activity after
        // unbinding.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvAllSelectView.setOnClickListener(null);
        tvAllSelectView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;

        this.target = null;
    }
}
