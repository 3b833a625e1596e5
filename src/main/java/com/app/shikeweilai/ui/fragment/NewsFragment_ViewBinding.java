/*
 * Wires NewsFragment's view fields to the views in its layout, looking each one up by ID in the
 * source view. The search, service and subject-name views all send their clicks to the fragment's
 * single onViewClicked handler. unbind reverses this: it nulls the fragment's fields, removes the
 * three click listeners and marks the binding as spent, so a second call throws.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private NewsFragment target;

  /**
   * Kept here as well as on the fragment because unbind nulls the fragment's fields first and
   * still needs these views to remove their click listeners.
   */
  private View tvSearchView;

  private View tvServiceView;

  private View llSubjectNameView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the ID is missing or the view has another
    // type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_news, "field 'viewpager'", MyViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    View view;
    // The view is found and cast in two steps so the same View can be stored in the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_Search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_Service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_Subject_Name, "field 'llSubjectName' and method 'onViewClicked'");
    target.llSubjectName = Utils.castView(view, R.id.ll_Subject_Name, "field 'llSubjectName'", LinearLayout.class);
    llSubjectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_Expand, "field 'imgExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind fails here instead of hitting the already-nulled listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tablayout = null;
    target.tvSubjectName = null;
    target.tvSearch = null;
    target.tvService = null;
    target.llTitle = null;
    target.llSubjectName = null;
    target.imgExpand = null;

    // Removing the listeners lets the views drop their references to the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    llSubjectNameView.setOnClickListener(null);
    llSubjectNameView = null;
  }
}
