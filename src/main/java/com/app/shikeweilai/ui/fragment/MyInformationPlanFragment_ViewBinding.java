/*
 * Keeps the RecyclerView with id rv_Plan in MyInformationPlanFragment.rvPlan from construction
 * until unbind, which nulls it.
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
 * Binds MyInformationPlanFragment's list, as ButterKnife's processor would from its @BindView.
 */
public class MyInformationPlanFragment_ViewBinding implements Unbinder {
  private MyInformationPlanFragment target;

  @UiThread
  public MyInformationPlanFragment_ViewBinding(MyInformationPlanFragment target, View source) {
    this.target = target;
    // The lookup throws and names rvPlan if the layout has no rv_Plan or rv_Plan is not a
    // RecyclerView.
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.rv_Plan, "field 'rvPlan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationPlanFragment target = this.target;
    // target is null after the first unbind, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvPlan = null;
  }
}
