/*
 * Binds ExplainActivity's back image: the constructor finds img_Back, casts it into imgBack and
 * attaches a debounced listener that calls the no-argument onViewClicked. unbind clears the field
 * and the listener.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class ExplainActivity_ViewBinding implements Unbinder {
    private ExplainActivity target;
    private View backView;

    @UiThread
    public ExplainActivity_ViewBinding(final ExplainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if img_Back is missing under source, so a
        // successful binding never leaves imgBack null.
        view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExplainActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;

        // The listener captures target, so it is detached before the saved view reference is
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
