/*
 * Fills ten of MyQuestionItemActivity's fields with views found by id under source. These are the
 * toolbar's parts, a title button, the list, a close icon and the search box. No listeners are set
 * here. unbind clears all ten fields and can run only once; afterwards target is null and another
 * call throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * ButterKnife's binding for MyQuestionItemActivity: the toolbar, the search box and the list.
 */
public class MyQuestionItemActivity_ViewBinding implements Unbinder {
  private MyQuestionItemActivity target;

  @UiThread
  public MyQuestionItemActivity_ViewBinding(MyQuestionItemActivity target) {
    // Binds from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionItemActivity_ViewBinding(final MyQuestionItemActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view is not of the stated class. The quoted
    // text names the field in that message.
    target.btnTitle = Utils.findRequiredViewAsType(source, R.id.btn_title, "field 'btnTitle'", Button.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbarView is bound as a plain View, so any view type with this id passes the cast.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'toolbarView'", View.class);
    target.toolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any field is touched.
    this.target = null;
    target.btnTitle = null;
    target.toolbarBack = null;
    target.txtShare = null;
    target.toolbarTitle = null;
    target.toolbarView = null;
    target.toolbarEdit = null;
    target.titleToolbar = null;
    target.recycleView = null;
    target.imgClose = null;
    target.etSearch = null;
  }
}
