/*
 * Finds rv_Plan in the fragment's view and keeps it in MyConcernPlanFragment.rvPlan until unbind
 * sets the field to null.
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
 * Binds MyConcernPlanFragment's list, as ButterKnife's processor would from its @BindView.
 */
public class MyConcernPlanFragment_ViewBinding implements Unbinder {
  private MyConcernPlanFragment target;

  @UiThread
  public MyConcernPlanFragment_ViewBinding(MyConcernPlanFragment target, View source) {
    this.target = target;
    // Fails with an exception naming rvPlan when the layout lacks rv_Plan or rv_Plan is not a
    // RecyclerView.
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_Plan, "field 'rvPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConcernPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared here, so a second unbind throws at the check above.
    this.target = null;
    target.rvPlan = null;
  }
}
