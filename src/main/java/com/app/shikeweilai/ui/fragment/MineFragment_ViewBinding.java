/*
 * Connects MineFragment to its layout. It fills the fragment's eight view fields from the root
 * view and attaches a click listener to sixteen views, each forwarding to onViewClicked.
 * ButterKnife.bind in onCreateView constructs it and the fragment keeps it as its Unbinder.
 * unbind, called from onDestroyView, nulls those fields and strips the listeners. Every lookup is
 * required, so a layout missing any of these ids throws as soon as binding runs.
 */
package com.app.shikeweilai.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which marks this binding as spent.
   */
  private MineFragment target;

  /**
   * One field per clicked view, kept only so that unbind can remove its listener. tv_Study is not
   * among them because the fragment sets its listener itself.
   */
  private View stewardView;
  private View myOrderView;
  private View applyView;
  private View userHeadView;
  private View unpaidView;
  private View readingRecordView;
  private View signInView;
  private View messageView;
  private View recommendView;
  private View orderView;
  private View myInfoView;
  private View myCurriculumView;
  private View myCollectView;
  private View coinView;
  private View setView;
  private View helpView;

  /**
   * Runs on the main thread while the view is built. Assignments happen in order, so a failed
   * lookup throws before the later fields are set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Field-only views use findRequiredViewAsType, which checks presence and type in one call.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_Integral, "field 'tvIntegral'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_Study, "field 'tvStudy'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast. The field
    // and the listener therefore share one instance.
    view = Utils.findRequiredView(source, R.id.tv_Steward, "field 'tvSteward' and method 'onViewClicked'");
    // castView throws, naming the field, if the view is not a TextView.
    target.tvSteward = Utils.castView(view, R.id.tv_Steward, "field 'tvSteward'", TextView.class);
    stewardView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread runs its
    // posted re-enable, so two clicks dispatched in the same pass call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_My_Order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_My_Order, "field 'tvMyOrder'", TextView.class);
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_Apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_User_Head, "field 'imgUserHead' and method 'onViewClicked'");
    target.imgUserHead = Utils.castView(view, R.id.img_User_Head, "field 'imgUserHead'", ImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvSignInType = Utils.findRequiredViewAsType(source, R.id.tv_Sign_In_Type, "field 'tvSignInType'", TextView.class);
    // From here on the views are click-only: no fragment field, just the stored view and its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_Unpaid, "method 'onViewClicked'");
    unpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Reading_Record, "method 'onViewClicked'");
    readingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Sign_In, "method 'onViewClicked'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Recommend, "method 'onViewClicked'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Order, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_My_Information, "method 'onViewClicked'");
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_My_Curriculum, "method 'onViewClicked'");
    myCurriculumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_My_Collect, "method 'onViewClicked'");
    myCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The points entry; onViewClicked ignores taps on it until the fragment has a coin value.
    view = Utils.findRequiredView(source, R.id.tv_Coin, "method 'onViewClicked'");
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once per binding; the fragment calls it from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The null check on target turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets later presenter callbacks detect an unbound view by a null check,
    // as MineFragment's show methods do.
    target.tvIntegral = null;
    target.tvStudy = null;
    target.tvSteward = null;
    target.tvMyOrder = null;
    target.tvApply = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvSignInType = null;

    // Listeners are cleared before the references are dropped, so the detached views no longer
    // call into the fragment.
    stewardView.setOnClickListener(null);
    stewardView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    unpaidView.setOnClickListener(null);
    unpaidView = null;
    readingRecordView.setOnClickListener(null);
    readingRecordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    myCurriculumView.setOnClickListener(null);
    myCurriculumView = null;
    myCollectView.setOnClickListener(null);
    myCollectView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    setView.setOnClickListener(null);
    setView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
