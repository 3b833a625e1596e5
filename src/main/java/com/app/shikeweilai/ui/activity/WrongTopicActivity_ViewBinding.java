/*
 * Connects WrongTopicActivity's bound fields to views found by id, and routes both the back icon
 * and the cancel text to the activity's single onViewClicked, which tells them apart by view id.
 * Each required lookup throws if its id is missing from the layout, and each click listener is
 * debounced. unbind nulls the four fields, detaches both listeners and may run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class WrongTopicActivity_ViewBinding implements Unbinder {
  private WrongTopicActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View imgBackView;

  private View tvCancelView;

  @UiThread
  public WrongTopicActivity_ViewBinding(final WrongTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_Cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWrongTopic = Utils.findRequiredViewAsType(source, R.id.rv_WrongTopic, "field 'rvWrongTopic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongTopicActivity target = this.target;
    // Clearing target first makes a second call throw rather than touch fields that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.rvWrongTopic = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
