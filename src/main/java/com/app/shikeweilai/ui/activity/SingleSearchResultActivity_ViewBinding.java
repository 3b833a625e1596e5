/*
 * Connects a SingleSearchResultActivity to its layout. The constructor finds the cancel text, the
 * search box and the result list under source, stores them in the activity's fields, and sends
 * taps on the cancel text to onViewClicked. unbind undoes this once: it clears those fields and
 * removes the click listener.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class SingleSearchResultActivity_ViewBinding implements Unbinder {
  private SingleSearchResultActivity target;

  private View tvCancelView;

  @UiThread
  public SingleSearchResultActivity_ViewBinding(final SingleSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if source has no tv_Cancel,
    // so a layout without it fails at binding time.
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_Cancel, "field 'tvCancel'", TextView.class);
    // The view is kept here so that unbind can remove its listener after the target's field has
    // been cleared.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_Search_Content, "field 'etSearchContent'", EditText.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_Search_Result, "field 'rvSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSearchResultActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.etSearchContent = null;
    target.rvSearchResult = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
