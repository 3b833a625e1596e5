/*
 * Connects OpinionActivity's nine annotated fields to views in the source hierarchy. Clicks on the
 * back image, the add-picture area and the submit text go to onViewClicked(View), which picks the
 * action by view id. These three clickable views are kept in their own fields so that unbind() can
 * detach them. All lookups run in one pass in the constructor; unbind() nulls every field and may
 * be called only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * 意见反馈绑定View
 */
public class OpinionActivity_ViewBinding implements Unbinder {
    private OpinionActivity target;

    private View imgBackView;
    private View tvSubmitView;
    private View rlAddPictureView;

    @UiThread
    public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, the view is found once, cast to its
        // field type, and the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_Words, "field 'tvWords'", TextView.class);
        target.tvPictureNumber = Utils.findRequiredViewAsType(source, R.id.tv_Picture_Number, "field 'tvPictureNumber'", TextView.class);
        target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_Picture, "field 'rvPicture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_Add_Picture, "field 'rlAddPicture' and method 'onViewClicked'");
        target.rlAddPicture = Utils.castView(view, R.id.rl_Add_Picture, "field 'rlAddPicture'", RelativeLayout.class);
        rlAddPictureView = view;
        // Debouncing stops a fast double tap on the add-picture area from opening the gallery
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_Submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_Submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // In the same way, a fast double tap on submit calls onViewClicked once, so one double tap
        // does not run the validation and submit path twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_Describe, "field 'etDescribe'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpinionActivity target = this.target;
        // A repeated unbind() throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvWords = null;
        target.tvPictureNumber = null;
        target.rvPicture = null;
        target.rlAddPicture = null;
        target.tvPhone = null;
        target.tvSubmit = null;
        target.etDescribe = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rlAddPictureView.setOnClickListener(null);
        rlAddPictureView = null;
    }
}
