/*
 * Binds CourseFragment's view fields to their views by id and sends clicks on the search text, the
 * subject row and the live toggle to onViewClicked. The constructor looks up each view, failing if
 * a required one is missing, and keeps the three clickable views so unbind can remove their
 * listeners. unbind clears every bound field and listener and may run only once.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewSearch;

  private View viewSubjectName;

  private View viewLive;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the string
    // describes the field in that error.
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_Search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    // The listener passes the clicked view to onViewClicked, whose switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Subject_Name, "field 'llSubjectName' and method 'onViewClicked'");
    target.llSubjectName = Utils.castView(view, R.id.ll_Subject_Name, "field 'llSubjectName'", LinearLayout.class);
    viewSubjectName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgExpand = Utils.findRequiredViewAsType(source, R.id.img_Expand, "field 'imgExpand'", ImageView.class);
    target.flCourse = Utils.findRequiredViewAsType(source, R.id.fl_Course, "field 'flCourse'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_Live, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = Utils.castView(view, R.id.tv_Live, "field 'tvLive'", TextView.class);
    viewLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCourseRoot = Utils.findRequiredViewAsType(source, R.id.ll_Course_Root, "field 'llCourseRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views once its view is
    // destroyed.
    target.tvSubjectName = null;
    target.tvSearch = null;
    target.llSubjectName = null;
    target.imgExpand = null;
    target.flCourse = null;
    target.tvLive = null;
    target.llCourseRoot = null;

    // Removing the listeners stops the views from keeping references back to the fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSubjectName.setOnClickListener(null);
    viewSubjectName = null;
    viewLive.setOnClickListener(null);
    viewLive = null;
  }
}
