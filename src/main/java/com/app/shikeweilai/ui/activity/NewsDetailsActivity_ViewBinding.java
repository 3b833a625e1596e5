/*
 * Connects NewsDetailsActivity's title, name, time and web content fields to views in the given
 * source hierarchy, and routes taps on the back image to target.onViewClicked(). The constructor
 * does every lookup in one pass, and unbind() undoes the bindings; unbind() may be called only
 * once per binding.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * 新闻详情绑定View
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
    private NewsDetailsActivity target;

    private View imgBackView;

    @UiThread
    public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout change fails here rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
        target.webContent = Utils.findRequiredViewAsType(source, R.id.web_Content, "field 'webContent'", WebView.class);
        view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // A second unbind() throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.tvTime = null;
        target.webContent = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
