/*
 * Binds MyVideoPlayActivity's views from a root view with ButterKnife and wires two of them to the
 * activity's onViewClicked. unbind later clears those fields and detaches the listeners.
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

import com.app.wkzx.R;

public class MyVideoPlayActivity_ViewBinding implements Unbinder {
    private MyVideoPlayActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these two views.
     */
    private View imgBackView;
    private View tvOffLineVideoView;

    @UiThread
    public MyVideoPlayActivity_ViewBinding(MyVideoPlayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id; the string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so one tap gives
        // one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_VideoTitle, "field 'tvVideoTitle'", TextView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_Share, "field 'imgShare'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_Video_List, "field 'rvVideoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_Off_Line_Video, "field 'tvOffLineVideo' and method 'onViewClicked'");
        target.tvOffLineVideo = Utils.castView(view, R.id.tv_Off_Line_Video, "field 'tvOffLineVideo'", TextView.class);
        tvOffLineVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVideoPlayActivity target = this.target;
        // A second unbind fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvVideoTitle = null;
        target.imgShare = null;
        target.tvTitle = null;
        target.rvVideoList = null;
        target.tvOffLineVideo = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // reach the activity through their callbacks.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvOffLineVideoView.setOnClickListener(null);
        tvOffLineVideoView = null;
    }
}
