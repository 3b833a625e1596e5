/*
 * Connects OffLineVideoActivity's back image, tab strip, pager and manage text to views in the
 * source hierarchy. Clicks on the back image and on the manage text both go to the single
 * onViewClicked(View), which tells them apart by view id. The two clickable views are also kept
 * here so that unbind() can remove their listeners.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 离线视频绑定View
 */
public class OffLineVideoActivity_ViewBinding implements Unbinder {
    private OffLineVideoActivity target;

    private View imgBackView;
    private View tvManageView;

    @UiThread
    public OffLineVideoActivity_ViewBinding(final OffLineVideoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops clicks that arrive before the main thread has re-enabled
        // it after the previous one, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.vpVideoList = Utils.findRequiredViewAsType(source, R.id.vp_Video_List, "field 'vpVideoList'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_Manage, "field 'tvManage' and method 'onViewClicked'");
        target.tvManage = Utils.castView(view, R.id.tv_Manage, "field 'tvManage'", TextView.class);
        tvManageView = view;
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
        OffLineVideoActivity target = this.target;
        // Fails on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tablayout = null;
        target.vpVideoList = null;
        target.tvManage = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // reference the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvManageView.setOnClickListener(null);
        tvManageView = null;
    }
}
