/*
 * Binds seven of IntegralActivity's views by id and sends clicks on four of them to
 * target.onViewClicked. The constructor finds each required view under source and keeps the four
 * clickable ones in clickViews. It gives each of those a debouncing listener. unbind clears the
 * fields and removes those listeners. unbind works once: a second call finds target null and
 * throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds IntegralActivity's views and routes clicks on back, store, rule and buy to its
 * onViewClicked(View), as ButterKnife's processor would from its annotations.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * Holds the four views that got click listeners, so unbind can remove them; it is null after
   * unbind.
   */
  private View[] clickViews;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Searches the whole window, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_Integral, "field 'tvIntegral'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_Record, "field 'rvRecord'", RecyclerView.class);
    // findRequiredView throws if the id is absent. The string only names the field and method in
    // that error.
    View back = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(back, R.id.img_Back, "field 'imgBack'", ImageView.class);
    View store = Utils.findRequiredView(source, R.id.tv_Store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(store, R.id.tv_Store, "field 'tvStore'", TextView.class);
    View rule = Utils.findRequiredView(source, R.id.tv_Rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(rule, R.id.tv_Rule, "field 'tvRule'", TextView.class);
    View buy = Utils.findRequiredView(source, R.id.tv_Buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(buy, R.id.tv_Buy, "field 'tvBuy'", TextView.class);
    // The order does not matter, since every view calls the same onViewClicked, which tells them
    // apart by the view passed in.
    clickViews = new View[]{back, store, rule, buy};
    for (View view : clickViews) {
      // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
      // quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail at once
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvIntegral = null;
    target.tvPrice = null;
    target.tvStore = null;
    target.tvRule = null;
    target.tvBuy = null;
    target.rvRecord = null;

    // Removing the listeners drops the references they hold to the activity through target.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
