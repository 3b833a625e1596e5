/*
 * Connects an OrderPayActivity to its layout. Eleven views are looked up under the source view and
 * stored in the activity's fields. Seven views get click listeners that all forward to
 * target.onViewClicked, which switches on the view id. Two of these, txtTopay and tvAddAddress,
 * are also fields; the other five are bound for clicks only. unbind clears the fields and detaches
 * every listener, and it can run only once per instance.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.wkzx.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private OrderPayActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener, including the five that
   * have no field in the activity.
   */
  private View viewImgBack;

  private View viewTvChangeAddress;

  private View viewLlAliPay;

  private View viewTvAddAddress;

  private View viewLlUnionPay;

  private View viewLlWxPay;

  private View viewTxtTopay;

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the exception message names the field.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.imgWxpay = Utils.findRequiredViewAsType(source, R.id.img_wxpay, "field 'imgWxpay'", ImageView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast to the field
    // type and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_topay, "field 'txtTopay' and method 'onViewClicked'");
    target.txtTopay = Utils.castView(view, R.id.txt_topay, "field 'txtTopay'", TextView.class);
    viewTxtTopay = view;
    // DebouncingOnClickListener ignores rapid repeat taps, which keeps a quick double tap on the
    // pay button from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_Goods, "field 'rvGoods'", RecyclerView.class);
    target.imgUnionPay = Utils.findRequiredViewAsType(source, R.id.img_UnionPay, "field 'imgUnionPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_Add_Address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_Add_Address, "field 'tvAddAddress'", TextView.class);
    viewTvAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click-only binding: the description names just the method, and no activity field is
    // written.
    view = Utils.findRequiredView(source, R.id.img_Back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
    viewLlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_WxPay, "method 'onViewClicked'");
    viewLlWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_UnionPay, "method 'onViewClicked'");
    viewLlUnionPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Change_Address, "method 'onViewClicked'");
    viewTvChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.imgAlipay = null;
    target.imgWxpay = null;
    target.txtTotalPrice = null;
    target.txtTopay = null;
    target.llAddress = null;
    target.rvGoods = null;
    target.imgUnionPay = null;
    target.tvAddAddress = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // listener classes.
    viewTxtTopay.setOnClickListener(null);
    viewTxtTopay = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewLlWxPay.setOnClickListener(null);
    viewLlWxPay = null;
    viewLlUnionPay.setOnClickListener(null);
    viewLlUnionPay = null;
    viewTvChangeAddress.setOnClickListener(null);
    viewTvChangeAddress = null;
  }
}
