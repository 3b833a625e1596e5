/*
 * Connects SearchCriteriaActivity's annotated fields and its single click handler to the views
 * under a given root. The constructor looks up the six check boxes, the search field and the
 * cancel control by id, and stores typed references on the target. Each clickable view gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those views are kept in private
 * fields so that unbind can remove their listeners. unbind also nulls the target's fields and may
 * run only once.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class SearchCriteriaActivity_ViewBinding implements Unbinder {
  /**
   * Points at the bound activity until unbind runs; null means the bindings were already released.
   */
  private SearchCriteriaActivity target;

  private View cbNewsView;

  private View cbCurriculumView;

  private View cbQuestionBankView;

  private View cbLiveView;

  private View cbTeacherView;

  private View cbTextBookView;

  private View tvCancelView;

  @UiThread
  public SearchCriteriaActivity_ViewBinding(final SearchCriteriaActivity target, View source) {
    this.target = target;

    View view;
    // Each check box is both a field and a click target, so it is found once, cast to CheckBox,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.cb_News, "field 'cbNews' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a CheckBox.
    target.cbNews = Utils.castView(view, R.id.cb_News, "field 'cbNews'", CheckBox.class);
    cbNewsView = view;
    // The debouncing listener ignores further clicks on any bound view until a re-enable step
    // posted to the main thread has run. Two very quick taps on different boxes therefore count as
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_Curriculum, "field 'cbCurriculum' and method 'onViewClicked'");
    target.cbCurriculum = Utils.castView(view, R.id.cb_Curriculum, "field 'cbCurriculum'", CheckBox.class);
    cbCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_Question_Bank, "field 'cbQuestionBank' and method 'onViewClicked'");
    target.cbQuestionBank = Utils.castView(view, R.id.cb_Question_Bank, "field 'cbQuestionBank'", CheckBox.class);
    cbQuestionBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_Live, "field 'cbLive' and method 'onViewClicked'");
    target.cbLive = Utils.castView(view, R.id.cb_Live, "field 'cbLive'", CheckBox.class);
    cbLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_Teacher, "field 'cbTeacher' and method 'onViewClicked'");
    target.cbTeacher = Utils.castView(view, R.id.cb_Teacher, "field 'cbTeacher'", CheckBox.class);
    cbTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_TextBook, "field 'cbTextBook' and method 'onViewClicked'");
    target.cbTextBook = Utils.castView(view, R.id.cb_TextBook, "field 'cbTextBook'", CheckBox.class);
    cbTextBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search field has no click binding because the activity attaches its own editor-action
    // listener to it.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_Search_Content, "field 'etSearchContent'", EditText.class);
    // tv_Cancel is only a click target with no field on the activity, but the lookup is still
    // required and fails if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    SearchCriteriaActivity target = this.target;
    // Calling unbind twice throws rather than clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbNews = null;
    target.cbCurriculum = null;
    target.cbQuestionBank = null;
    target.cbLive = null;
    target.cbTeacher = null;
    target.cbTextBook = null;
    target.etSearchContent = null;

    // Clearing each listener drops the anonymous listener's reference to the activity, and then
    // the stored view reference is released too.
    cbNewsView.setOnClickListener(null);
    cbNewsView = null;
    cbCurriculumView.setOnClickListener(null);
    cbCurriculumView = null;
    cbQuestionBankView.setOnClickListener(null);
    cbQuestionBankView = null;
    cbLiveView.setOnClickListener(null);
    cbLiveView = null;
    cbTeacherView.setOnClickListener(null);
    cbTeacherView = null;
    cbTextBookView.setOnClickListener(null);
    cbTextBookView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
