/*
 * Connects an OrderDetailsActivity to its inflated layout. The constructor looks up thirteen views
 * under the given source view and stores them in the activity's fields. For the back image, the
 * delete-order text and the logistics text, it also installs click listeners that forward to
 * target.onViewClicked. unbind reverses this by clearing the fields and detaching the listeners,
 * and it works once per instance: a second call finds target null and throws.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners later.
   */
  private View viewImgBack;

  private View viewTvDeleteOrder;

  private View viewTvLogistics;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout has no view
    // with this id, so binding stops here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_Back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_Back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before passing the click on. All three
    // clickable views share target.onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check. An id whose view is not a
    // TextView fails here, with the quoted field name in the exception message.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Type, "field 'tvPayType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_Order_Number, "field 'tvOrderNumber'", TextView.class);
    target.tvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tv_Place_Order, "field 'tvPlaceOrder'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Time, "field 'tvPayTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tvPrice'", TextView.class);
    target.tvFavourablePrice = Utils.findRequiredViewAsType(source, R.id.tv_Favourable_Price, "field 'tvFavourablePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Delete_Order, "field 'tvDeleteOrder' and method 'onViewClicked'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_Delete_Order, "field 'tvDeleteOrder'", TextView.class);
    viewTvDeleteOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_Logistics, "field 'tvLogistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_Goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Guards against a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvPayType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvPlaceOrder = null;
    target.tvPayTime = null;
    target.tvPrice = null;
    target.tvFavourablePrice = null;
    target.tvDeleteOrder = null;
    target.tvLogistics = null;
    target.rvGoods = null;

    // Removing each listener drops the anonymous class's reference to the activity, so these views
    // no longer keep it reachable after unbind.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvDeleteOrder.setOnClickListener(null);
    viewTvDeleteOrder = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
  }
}
