/*
 * Puts the rv_Order RecyclerView found in the fragment's view into MyOrderListFragment.rvOrder,
 * and clears it on unbind.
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
 * ButterKnife binding of MyOrderListFragment: its order list.
 */
public class MyOrderListFragment_ViewBinding implements Unbinder {
  private MyOrderListFragment target;

  @UiThread
  public MyOrderListFragment_ViewBinding(MyOrderListFragment target, View source) {
    this.target = target;

    // Throws with the field name if rv_Order is missing or has the wrong type.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_Order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListFragment target = this.target;
    // Rejects a second unbind, when the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
