/*
 * Connects NewDetailsActivity's fields to views found under a root view and sends clicks on the
 * back, share and look-all views to the activity's single onViewClicked. Plain fields are looked
 * up and type-checked in one call, while clickable ones are looked up, cast, kept in a field of
 * this class and given a debouncing listener. unbind reverses this once: it nulls all fourteen
 * target fields, then detaches and drops the three listener views.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class NewDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state is how a repeated unbind is detected.
     */
    private NewDetailsActivity target;

    /**
     * Held only so that unbind can clear their click listeners.
     */
    private View imgShareView;
    private View imgBackView;
    private View tvLookAllView;

    @UiThread
    public NewDetailsActivity_ViewBinding(NewDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the string names the field in that error.
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_Icon, "field 'imgIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_Author, "field 'tvAuthor'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
        target.webContent = Utils.findRequiredViewAsType(source, R.id.web_Content, "field 'webContent'", WebView.class);
        // Clickable views take two steps, findRequiredView and then castView, so the same view can
        // also be given the listener.
        view = Utils.findRequiredView(source, R.id.tv_Look_All, "field 'tvLookAll' and method 'onViewClicked'");
        target.tvLookAll = Utils.castView(view, R.id.tv_Look_All, "field 'tvLookAll'", TextView.class);
        tvLookAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method with the clicked view, and that method
                // branches on the view's id.
                target.onViewClicked(v);
            }
        });
        target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_Comment_Name, "field 'tvCommentName'", TextView.class);
        target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_Comment_Time, "field 'tvCommentTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tvComment'", TextView.class);
        target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_Comment_Number, "field 'tvCommentNumber'", TextView.class);
        target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_Like_Number, "field 'tvLikeNumber'", TextView.class);
        target.rvRead = Utils.findRequiredViewAsType(source, R.id.rv_Read, "field 'rvRead'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_Share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_Share, "field 'imgShare'", ImageView.class);
        imgShareView = view;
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
        NewDetailsActivity target = this.target;
        // Guards against a second unbind, which would otherwise find the fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvTitle = null;
        target.tvAuthor = null;
        target.tvDate = null;
        target.webContent = null;
        target.tvLookAll = null;
        target.tvCommentName = null;
        target.tvCommentTime = null;
        target.tvComment = null;
        target.tvCommentNumber = null;
        target.tvLikeNumber = null;
        target.rvRead = null;
        target.imgBack = null;
        target.imgShare = null;

        // Removing the listeners releases the anonymous listener objects, each of which captures
        // the target activity.
        tvLookAllView.setOnClickListener(null);
        tvLookAllView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
    }
}
