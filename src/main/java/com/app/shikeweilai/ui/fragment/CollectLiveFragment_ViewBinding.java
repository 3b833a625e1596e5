/*
 * Puts the RecyclerView with id rv_Collect from the fragment's view into
 * CollectLiveFragment.rvCollect, and unbind sets that field back to null.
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
 * Binds CollectLiveFragment's list, as ButterKnife's processor would from its @BindView.
 */
public class CollectLiveFragment_ViewBinding implements Unbinder {
  private CollectLiveFragment target;

  @UiThread
  public CollectLiveFragment_ViewBinding(CollectLiveFragment target, View source) {
    this.target = target;
    // Throws if rv_Collect is missing or is not a RecyclerView, and names rvCollect in the
    // message.
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_Collect, "field 'rvCollect'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind a second time throws.
    this.target = null;
    target.rvCollect = null;
  }
}
