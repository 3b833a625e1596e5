/*
 * Looks up MineCourseActivity's toolbar parts and its list by id and stores them in the activity's
 * fields; unbind nulls them again. findRequiredViewAsType throws when an id is absent or the view
 * is not of the given class, and the message names the field. A binding can be unbound only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/** ButterKnife's binding for MineCourseActivity: its title bar and list. */
public class MineCourseActivity_ViewBinding implements Unbinder {
  private MineCourseActivity target;

  @UiThread
  public MineCourseActivity_ViewBinding(MineCourseActivity target) {
    // Uses the decor view as the root, which holds the content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseActivity_ViewBinding(MineCourseActivity target, View source) {
    this.target = target;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCourseActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarEdit = null;
    target.titleToolbar = null;
    target.recycleView = null;
  }
}
