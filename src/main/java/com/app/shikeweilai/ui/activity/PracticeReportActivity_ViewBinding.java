/*
 * Binds the view fields of PracticeReportActivity to views found under a source view, and sends
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each id, casts
 * it to the field's type and stores it on the target. For the four clickable views it also keeps
 * the view in a private field and attaches a DebouncingOnClickListener. unbind clears the target
 * reference and every bound field, then detaches the four listeners through the kept views. A
 * second unbind throws IllegalStateException.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class PracticeReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null in unbind, and a null value marks
   * the bindings as already cleared.
   */
  private PracticeReportActivity target;

  /**
   * Kept apart from target.imgBack so unbind can still reach the view and remove its listener
   * after the target's fields are nulled.
   */
  private View viewImgBack;

  private View viewImgShare;

  private View viewTvErrorAnalysis;

  private View viewTvAllAnalysis;

  /**
   * Annotated to run on the UI thread; if any required id is missing from source, the ButterKnife
   * Utils lookups throw instead of leaving a field null.
   */
  @UiThread
  public PracticeReportActivity_ViewBinding(final PracticeReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a lookup failure
    // message says which binding needs the view.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so a double tap does
    // not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so the activity must tell them apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_Share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call and are not kept in a
    // private field, because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_Test_Time, "field 'tvTestTime'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_Date_Time, "field 'tvDateTime'", TextView.class);
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_Accuracy, "field 'tvAccuracy'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_Grade, "field 'tvGrade'", TextView.class);
    target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_Correct_Answer, "field 'tvCorrectAnswer'", TextView.class);
    target.tvErrorAnswer = Utils.findRequiredViewAsType(source, R.id.tv_Error_Answer, "field 'tvErrorAnswer'", TextView.class);
    target.tvNotAnswer = Utils.findRequiredViewAsType(source, R.id.tv_Not_Answer, "field 'tvNotAnswer'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_Error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Error_Analysis, "field 'tvErrorAnalysis' and method 'onViewClicked'");
    target.tvErrorAnalysis = Utils.castView(view, R.id.tv_Error_Analysis, "field 'tvErrorAnalysis'", TextView.class);
    viewTvErrorAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_All_Analysis, "field 'tvAllAnalysis' and method 'onViewClicked'");
    target.tvAllAnalysis = Utils.castView(view, R.id.tv_All_Analysis, "field 'tvAllAnalysis'", TextView.class);
    viewTvAllAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSingleAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_Single_Answer_Count, "field 'tvSingleAnswerCount'", TextView.class);
    target.tvSingleAnswerCorrectly = Utils.findRequiredViewAsType(source, R.id.tv_Single_Answer_Correctly, "field 'tvSingleAnswerCorrectly'", TextView.class);
    target.tvSingleWrong = Utils.findRequiredViewAsType(source, R.id.tv_Single_Wrong, "field 'tvSingleWrong'", TextView.class);
    // Each question type gets its own LinearLayout section after its count, correct and wrong text
    // views.
    target.llSingleTopic = Utils.findRequiredViewAsType(source, R.id.ll_Single_Topic, "field 'llSingleTopic'", LinearLayout.class);
    target.tvMultipleAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_Multiple_Answer_Count, "field 'tvMultipleAnswerCount'", TextView.class);
    target.tvMultipleAnswerCorrectly = Utils.findRequiredViewAsType(source, R.id.tv_Multiple_Answer_Correctly, "field 'tvMultipleAnswerCorrectly'", TextView.class);
    target.tvMultipleWrong = Utils.findRequiredViewAsType(source, R.id.tv_Multiple_Wrong, "field 'tvMultipleWrong'", TextView.class);
    target.llMultipleTopic = Utils.findRequiredViewAsType(source, R.id.ll_Multiple_Topic, "field 'llMultipleTopic'", LinearLayout.class);
    target.tvJudgeAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_Judge_Answer_Count, "field 'tvJudgeAnswerCount'", TextView.class);
    target.tvJudgeAnswerCorrectly = Utils.findRequiredViewAsType(source, R.id.tv_Judge_Answer_Correctly, "field 'tvJudgeAnswerCorrectly'", TextView.class);
    target.tvJudgeWrong = Utils.findRequiredViewAsType(source, R.id.tv_Judge_Wrong, "field 'tvJudgeWrong'", TextView.class);
    target.llJudgeTopic = Utils.findRequiredViewAsType(source, R.id.ll_Judge_Topic, "field 'llJudgeTopic'", LinearLayout.class);
    target.llWrongTip = Utils.findRequiredViewAsType(source, R.id.ll_Wrong_Tip, "field 'llWrongTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is already null, and it makes the
    // null check and the clearing act on the same object.
    PracticeReportActivity target = this.target;
    // Guards against a double unbind; the message states that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgShare = null;
    target.tvTitle = null;
    target.tvTestTime = null;
    target.tvDateTime = null;
    target.tvAccuracy = null;
    target.tvGrade = null;
    target.tvCorrectAnswer = null;
    target.tvErrorAnswer = null;
    target.tvNotAnswer = null;
    target.tvError = null;
    target.tvErrorAnalysis = null;
    target.tvAllAnalysis = null;
    target.tvSingleAnswerCount = null;
    target.tvSingleAnswerCorrectly = null;
    target.tvSingleWrong = null;
    target.llSingleTopic = null;
    target.tvMultipleAnswerCount = null;
    target.tvMultipleAnswerCorrectly = null;
    target.tvMultipleWrong = null;
    target.llMultipleTopic = null;
    target.tvJudgeAnswerCount = null;
    target.tvJudgeAnswerCorrectly = null;
    target.tvJudgeWrong = null;
    target.llJudgeTopic = null;
    target.llWrongTip = null;

    // The anonymous listeners capture the target activity, so detaching them stops these views
    // from keeping the activity reachable after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvErrorAnalysis.setOnClickListener(null);
    viewTvErrorAnalysis = null;
    viewTvAllAnalysis.setOnClickListener(null);
    viewTvAllAnalysis = null;
  }
}
