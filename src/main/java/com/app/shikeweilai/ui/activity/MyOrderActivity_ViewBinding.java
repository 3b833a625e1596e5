/*
 * Binds MyOrderActivity's four views and its two image clicks. The constructor stores each
 * required view in the activity's fields and forwards debounced clicks to onViewClicked, and
 * unbind clears them once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    private View viewBack;
    private View viewFind;

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // img_Back and img_Find are both fields and click targets, so each lookup also keeps its
        // view for detaching the listener later.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_Back, "field 'imgBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgFind = Utils.castView(view = Utils.findRequiredView(source, R.id.img_Find, "field 'imgFind' and method 'onViewClicked'"), R.id.img_Find, "field 'imgFind'", ImageView.class);
        viewFind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab layout and the pager are fields only, so no listener is attached to them.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_Order, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the four fields set in the constructor is nulled here.
        target.imgBack = null;
        target.imgFind = null;
        target.tablayout = null;
        target.vpOrder = null;

        // Only the two clickable views hold listeners, so only they are detached.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewFind.setOnClickListener(null);
        viewFind = null;
    }
}
