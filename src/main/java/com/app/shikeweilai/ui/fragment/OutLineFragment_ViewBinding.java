/*
 * Stores the RecyclerView with id rv_OutLine in OutLineFragment.rvOutLine; unbind clears that
 * field and forgets the fragment.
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
 * ButterKnife binding of OutLineFragment: the list of lives.
 */
public class OutLineFragment_ViewBinding implements Unbinder {
  private OutLineFragment target;

  @UiThread
  public OutLineFragment_ViewBinding(OutLineFragment target, View source) {
    this.target = target;

    // A missing rv_OutLine, or one that is not a RecyclerView, makes binding throw.
    target.rvOutLine = Utils.findRequiredViewAsType(source, R.id.rv_OutLine, "field 'rvOutLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field, so the check above catches a repeat unbind.
    this.target = null;

    target.rvOutLine = null;
  }
}
