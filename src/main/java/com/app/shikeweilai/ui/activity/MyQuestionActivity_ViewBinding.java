/*
 * Binds MyQuestionActivity's back button as a field, plus four click targets that forward
 * debounced clicks to onViewClicked; unbind detaches them once.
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

public class MyQuestionActivity_ViewBinding implements Unbinder {
    private MyQuestionActivity target;

    /**
     * Each clickable view is kept so that unbind can remove its listener.
     */
    private View viewBack;
    private View viewWrongTopic;
    private View viewRecord;
    private View viewOffLine;

    @UiThread
    public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
        this.target = target;

        View view;
        // img_Back is both a field and a click target; the description string is what the error
        // names if the view is missing.
        target.imgBack = Utils.castView(view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'"), R.id.img_Back, "field 'imgBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_Record, tv_Wrong_Topic and tv_Off_Line have click bindings only, so the activity gets
        // no field for them.
        view = Utils.findRequiredView(source, R.id.tv_Record, "method 'onViewClicked'");
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Wrong_Topic, "method 'onViewClicked'");
        viewWrongTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Off_Line, "method 'onViewClicked'");
        viewOffLine = view;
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
        MyQuestionActivity target = this.target;
        // Clearing target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // imgBack is the only field to clear.
        target.imgBack = null;

        // The three rows that initViews wires with findViewById are not bound here, so their
        // listeners are left in place.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewWrongTopic.setOnClickListener(null);
        viewWrongTopic = null;
        viewOffLine.setOnClickListener(null);
        viewOffLine = null;
    }
}
