/*
 * Binds QuestionListActivity's views and sends clicks on back, the subject, topic-type and year
 * filters and the my-package text to its onViewClicked. Field views are fetched with
 * findRequiredViewAsType, and the clickable ones are looked up again by id with findRequiredView.
 * Within one layout, the field and the listener view for an id are therefore the same view. Each
 * listener is a DebouncingOnClickListener that passes the tapped view on, and unbind clears the
 * seven fields and removes all five listeners.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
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
 * ButterKnife's binding for QuestionListActivity: the filters, the list and the clicks on back and the filters.
 */
public class QuestionListActivity_ViewBinding implements Unbinder {
  private QuestionListActivity target;

  /**
   * The five clickable views, kept until unbind so their listeners can be removed.
   */
  private View[] clicked;

  @UiThread
  public QuestionListActivity_ViewBinding(QuestionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionListActivity_ViewBinding(final QuestionListActivity target, View source) {
    this.target = target;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_Back, "field 'imgBack'", ImageView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_Subject_Name, "field 'tvSubjectName'", TextView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_Topic_Type, "field 'tvTopicType'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_Year, "field 'tvYear'", TextView.class);
    target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rv_Question_List, "field 'rvQuestionList'", RecyclerView.class);
    target.tvMyPackage = Utils.findRequiredViewAsType(source, R.id.tv_My_Package, "field 'tvMyPackage'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'llTitle'", LinearLayout.class);
    // The message strings name onViewClicked, so a missing id reports the handler it was bound
    // for.
    clicked = new View[]{Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_Subject_Name, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_Topic_Type, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_Year, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_My_Package, "method 'onViewClicked'")};
    for (View view : clicked) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The tapped view is passed on so onViewClicked can tell the five views apart by id.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListActivity target = this.target;
    // Throws on a second unbind, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imgBack = null;
    target.tvSubjectName = null;
    target.tvTopicType = null;
    target.tvYear = null;
    target.rvQuestionList = null;
    target.tvMyPackage = null;
    target.llTitle = null;
    // Removes the listeners so later taps no longer reach the cleared target.
    for (View view : clicked) view.setOnClickListener(null);
    clicked = null;
  }
}
