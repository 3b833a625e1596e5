/*
 * Finds rv_Question in the fragment's view, keeps it in QuestionFragment.rvQuestion, and nulls the
 * field on unbind.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.wkzx.R;

/**
 * Binds QuestionFragment's list, as ButterKnife's processor would from its @BindView.
 */
public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;
    // Throws if rv_Question is missing or is not a RecyclerView, with rvQuestion in the message.
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_Question, "field 'rvQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw.
    this.target = null;
    target.rvQuestion = null;
  }
}
