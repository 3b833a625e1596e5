/*
 * Assigns the RecyclerView with id rv_QuestionBankDetails in the source view to
 * QuestionBankDetailsFragment.rvQuestionBankDetails, and unbind sets that field back to null.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * ButterKnife's binding for QuestionBankDetailsFragment: its list of papers.
 */
public class QuestionBankDetailsFragment_ViewBinding implements Unbinder {
  private QuestionBankDetailsFragment target;

  @UiThread
  public QuestionBankDetailsFragment_ViewBinding(final QuestionBankDetailsFragment target, View source) {
    this.target = target;
    // Throws and names rvQuestionBankDetails if the id is absent or the view is not a
    // RecyclerView.
    target.rvQuestionBankDetails = Utils.findRequiredViewAsType(source, R.id.rv_QuestionBankDetails, "field 'rvQuestionBankDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBankDetailsFragment target = this.target;
    // Each binding may be unbound once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvQuestionBankDetails = null;
  }
}
