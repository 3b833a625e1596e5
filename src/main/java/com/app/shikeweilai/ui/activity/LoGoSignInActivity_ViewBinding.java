/*
 * Connects LoGoSignInActivity's three text views to their ids and sends each one's clicks to
 * onViewClicked; unbind then nulls the fields and removes the listeners. unbind may run only once
 * per instance.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class LoGoSignInActivity_ViewBinding implements Unbinder {
  private LoGoSignInActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View tvLogoView;

  private View tvSignInView;

  private View tvStrollView;

  @UiThread
  public LoGoSignInActivity_ViewBinding(final LoGoSignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; both name the quoted field in the message.
    view = Utils.findRequiredView(source, R.id.tv_logo, "field 'tvLogo' and method 'onViewClicked'");
    target.tvLogo = Utils.castView(view, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    tvLogoView = view;
    // The debouncing listener drops clicks that come before its re-enable runs, so a quick double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Sign_In, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_Sign_In, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Stroll, "field 'tvStroll' and method 'onViewClicked'");
    target.tvStroll = Utils.castView(view, R.id.tv_Stroll, "field 'tvStroll'", TextView.class);
    tvStrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoGoSignInActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogo = null;
    target.tvSignIn = null;
    target.tvStroll = null;

    // Detaching the listeners breaks the link from the views back to the activity.
    tvLogoView.setOnClickListener(null);
    tvLogoView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvStrollView.setOnClickListener(null);
    tvStrollView = null;
  }
}
