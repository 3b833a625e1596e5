/*
 * Binds PublicClassActivity's four views and routes clicks on the back image and the two subject
 * texts to its onViewClicked. The listeners are DebouncingOnClickListener instances, which drop a
 * click that follows another one too closely. unbind nulls the fields and removes the listeners
 * from the views kept in clicked.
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
 * ButterKnife's binding for PublicClassActivity: its views and the clicks on back and the two
 * subject filters.
 */
public class PublicClassActivity_ViewBinding implements Unbinder {
  private PublicClassActivity target;

  /**
   * The three views that received listeners, kept so unbind can remove them; it is null after
   * unbind.
   */
  private View[] clicked;

  @UiThread
  public PublicClassActivity_ViewBinding(PublicClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicClassActivity_ViewBinding(final PublicClassActivity target, View source) {
    this.target = target;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack'", ImageView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    target.tvSubjectItemName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Item_Name, "field 'tvSubjectItemName'", TextView.class);
    target.rvPublicClass = Utils.findRequiredViewAsType(source, R.id.rv_Public_Class, "field 'rvPublicClass'", RecyclerView.class);
    // Built from the fields just bound, so the lookups above must run first.
    clicked = new View[]{target.imgBack, target.tvSubjectName, target.tvSubjectItemName};
    for (View view : clicked) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgBack = null;
    target.tvSubjectName = null;
    target.tvSubjectItemName = null;
    target.rvPublicClass = null;
    // Runs before clicked is nulled, so later taps no longer call into the unbound target.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
