/*
 * Connects TopicFragment to its layout. Eleven views are looked up and stored in the fragment's
 * fields, and six of them also get a debounced click listener that forwards to onViewClicked.
 * unbind reverses both steps, clearing the fields and removing the listeners, and may be called
 * only once.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * ButterKnife's binding for TopicFragment: the material block, the blocks list and the clicks on sheet, parsing, collect, back, next and submit.
 */
public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * Holds the six views that received listeners so unbind can detach them; it is null after
   * unbind.
   */
  private View[] clicked;

  @UiThread
  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;
    target.linearMaterial = Utils.findRequiredViewAsType(source, R.id.linear_material, "field 'linearMaterial'", LinearLayout.class);
    target.txtSheet = Utils.findRequiredViewAsType(source, R.id.txt_sheet, "field 'txtSheet'", TextView.class);
    target.txtParsing = Utils.findRequiredViewAsType(source, R.id.txt_parsing, "field 'txtParsing'", TextView.class);
    target.txtCollect = Utils.findRequiredViewAsType(source, R.id.txt_collect, "field 'txtCollect'", TextView.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", TextView.class);
    target.btnSubmitPaper = Utils.findRequiredViewAsType(source, R.id.btn_submit_paper, "field 'btnSubmitPaper'", TextView.class);
    target.txtMaterialType = Utils.findRequiredViewAsType(source, R.id.txt_material_type, "field 'txtMaterialType'", TextView.class);
    target.txtMaterialRemark = Utils.findRequiredViewAsType(source, R.id.txt_material_remark, "field 'txtMaterialRemark'", TextView.class);
    target.txtMaterialContent = Utils.findRequiredViewAsType(source, R.id.txt_material_content, "field 'txtMaterialContent'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The six click views are found again by id instead of being taken from the fields; all six
    // share one handler, which gets the clicked view to tell them apart.
    clicked = new View[]{Utils.findRequiredView(source, R.id.txt_sheet, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.txt_parsing, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.txt_collect, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.txt_next, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_submit_paper, "method 'onViewClicked'")};
    for (View view : clicked) {
      // DebouncingOnClickListener shares one enabled flag across every such listener and
      // re-enables it on the next main-thread pass, so taps that land before that pass are
      // ignored, even on another button.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Calls through the captured constructor argument rather than the field that unbind
          // nulls; unbind also removes these listeners, so this is not reached afterwards.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second call hits the check above and throws.
    this.target = null;
    target.linearMaterial = null;
    target.txtSheet = null;
    target.txtParsing = null;
    target.txtCollect = null;
    target.txtBack = null;
    target.txtNext = null;
    target.btnSubmitPaper = null;
    target.txtMaterialType = null;
    target.txtMaterialRemark = null;
    target.txtMaterialContent = null;
    target.recycleView = null;
    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
