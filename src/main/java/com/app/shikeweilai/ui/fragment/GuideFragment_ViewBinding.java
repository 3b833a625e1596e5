/*
 * Connects GuideFragment to its layout. The constructor finds the image and the three text views
 * by id, stores them in the fragment, and routes clicks on the enter view to onViewClicked. unbind
 * clears those fields and the click listener, and it may run only once.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View viewEnter;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.imgGuide = Utils.findRequiredViewAsType(source, R.id.img_Guide, "field 'imgGuide'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_Title02, "field 'tvTitle02'", TextView.class);
    // The enter view is both a field and the click source, so it is found once and then cast. A
    // missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.tv_Enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_Enter, "field 'tvEnter'", TextView.class);
    viewEnter = view;
    // Debounced so a quick double tap on enter does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // Calling unbind again throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuide = null;
    target.tvTitle = null;
    target.tvTitle02 = null;
    target.tvEnter = null;

    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
