/*
 * Binds InformationFragment.rvInformation to the RecyclerView with id rv_Information in the source
 * view, and unbind nulls it so the fragment no longer holds the view.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * ButterKnife's binding for InformationFragment: its list.
 */
public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;
    // Throws if rv_Information is missing or is not a RecyclerView.
    target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rv_Information, "field 'rvInformation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationFragment target = this.target;
    // Only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvInformation = null;
  }
}
