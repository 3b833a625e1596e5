/*
 * Assigns the rv_Collect RecyclerView found under the source view to
 * CollectQuestionFragment.rvCollect, and unbind releases it again.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds CollectQuestionFragment's list, as ButterKnife's processor would from its @BindView.
 */
public class CollectQuestionFragment_ViewBinding implements Unbinder {
  private CollectQuestionFragment target;

  @UiThread
  public CollectQuestionFragment_ViewBinding(CollectQuestionFragment target, View source) {
    this.target = target;
    // The layout must hold rv_Collect as a RecyclerView, or binding fails with an exception that
    // names the field.
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_Collect, "field 'rvCollect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectQuestionFragment target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvCollect = null;
  }
}
