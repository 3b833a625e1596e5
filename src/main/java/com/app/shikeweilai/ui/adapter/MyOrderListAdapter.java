/*
 * Binds order rows: order number, first product's name, gift section, total price, a status label
 * with its action buttons, and a live payment countdown. Each holder owns at most one
 * CountDownTimer, which is cancelled before the row is bound again. Every started timer is also
 * stored in countDownTimers, so cancelAllTimers can stop all of them at once. Countdowns are
 * measured from createTime, which is set once in the constructor. A status of "1" overrides
 * paid_status; otherwise paid_status picks the label and which of the pay, logistics and delete
 * buttons show.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.OrderListBean;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, MyOrderListAdapter.OrderViewHolder> {

    /**
     * Timers keyed by the hash code of each row's countdown TextView. A recycled holder keeps its
     * view, so binding it again overwrites the same key instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();
    /**
     * Set once in the constructor and never updated, so every row's countdown is measured from
     * this one instant.
     */
    private long createTime;

    public MyOrderListAdapter(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        createTime = System.currentTimeMillis();
    }

    /**
     * 清除全部定时器
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        // SparseArray has no iterator, so entries are walked by index through keyAt. Timers are
        // only cancelled here, not removed, so the map keeps its entries after this call.
        int j = countDownTimers.size();
        for (int i = 0; i < j; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    @Override
    protected void convert(@Nullable OrderViewHolder holder, OrderListBean.DataBean.ListBean path) {

        // Registers the three buttons as child-click targets, so the host's item-child-click
        // listener receives them with this row's position.
        holder.addOnClickListener(R.id.tv_Delete_Order);
        holder.addOnClickListener(R.id.tv_Logistics);
        holder.addOnClickListener(R.id.tv_Pay_Order);

        holder.setText(R.id.tv_Order_Number, "订单号：" + path.getOut_trade_no());
        // Precondition: goodList has at least one entry, because only the first good's name and
        // gifts are read.
        holder.setText(R.id.tv_Title, path.getGoodList().get(0).getName());

        long count = path.getRemaining_time();

        // remaining_time is in seconds, counted from when this adapter was built. Elapsed time
        // since createTime is subtracted so a row that is rebound later does not restart its
        // countdown. Example: 600 s remaining, bound 90 s later gives remainingMs = 600000 − 90000
        // = 510000 ms.
        long remainingMs = count * 1000 - (System.currentTimeMillis() - createTime);
        // Cancelled before anything else; otherwise a recycled view would keep the old order's
        // timer writing into the same TextView alongside the new one.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Zero or negative means the time is up: the label is hidden and no timer starts.
        if (remainingMs > 0) {
            // 添加定时器
            holder.setVisible(R.id.tv_Count_Down, true);
            holder.countDownTimer = new CountDownTimer(remainingMs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The prefix 剩余 is two characters long, so colouring starts at index 2. For a
                    // text such as 剩余1天2小时, the day span covers [2,3) and the hour span covers
                    // [4,5). Both branches rely on the formatted text containing 小.
                    String countDown = "剩余" + ScreenUtils.formatCountDown(millisUntilFinished);
                    SpannableString spannableText = new SpannableString(countDown);
                    // Two span objects are needed because a single span instance can be attached
                    // to only one range of the text.
                    ForegroundColorSpan daySpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.subjectColor));
                    ForegroundColorSpan hourSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.subjectColor));
                    if (countDown.contains("天")) {
                        spannableText.setSpan(daySpan, 2, countDown.indexOf("天"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableText.setSpan(hourSpan, countDown.indexOf("天") + 1, countDown.indexOf("小"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableText.setSpan(hourSpan, 2, countDown.indexOf("小"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.setText(R.id.tv_Count_Down, spannableText);
                }

                @Override
                public void onFinish() {
                    holder.setVisible(R.id.tv_Count_Down, false);
                }
            }.start();
            // Stored so cancelAllTimers can reach the timer even after the holder has moved on to
            // another order.
            countDownTimers.put(holder.getView(R.id.tv_Count_Down).hashCode(), holder.countDownTimer);
        } else {
            holder.setVisible(R.id.tv_Count_Down, false);
        }

        // The gift section shows whenever the list is non-null, even if it is empty.
        if (path.getGoodList().get(0).getGift_list() != null) {
            holder.setVisible(R.id.ll_Premium, true);
        } else {
            holder.setVisible(R.id.ll_Premium, false);
        }
        holder.setText(R.id.tv_Price, "￥" + path.getTotal_fee() + "元");

        // Closed orders get a grey label and show only the delete button, whatever paid_status
        // says.
        if ("1".equals(path.getStatus())) {
            holder.setText(R.id.tv_Pay_Type, "交易关闭");
            holder.setTextColor(R.id.tv_Pay_Type, Color.parseColor("#999999"));
            holder.getView(R.id.tv_Pay_Order).setVisibility(View.GONE);
            holder.getView(R.id.tv_Logistics).setVisibility(View.GONE);
            holder.getView(R.id.tv_Delete_Order).setVisibility(View.VISIBLE);
        } else {
            // Values other than waitpay and paid clear the status text and hide the actions, so a
            // recycled row shows nothing of the order it held before.
            switch (path.getPaid_status()) {
                // A null paid_status throws here, because a switch on a String calls hashCode on
                // it.
                case "waitpay":
                    holder.setText(R.id.tv_Pay_Type, "待付款");
                    holder.setTextColor(R.id.tv_Pay_Type, ContextCompat.getColor(mContext, R.color.subjectColor));
                    holder.getView(R.id.tv_Pay_Order).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_Delete_Order).setVisibility(View.GONE);
                    holder.getView(R.id.tv_Logistics).setVisibility(View.GONE);
                    break;
                case "paid":
                    holder.setText(R.id.tv_Pay_Type, "交易成功");
                    holder.setTextColor(R.id.tv_Pay_Type, ContextCompat.getColor(mContext, R.color.subjectColor));
                    holder.getView(R.id.tv_Delete_Order).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_Logistics).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_Pay_Order).setVisibility(View.GONE);
                    break;
                default:
                    holder.setText(R.id.tv_Pay_Type, "");
                    holder.getView(R.id.tv_Pay_Order).setVisibility(View.GONE);
                    holder.getView(R.id.tv_Delete_Order).setVisibility(View.GONE);
                    holder.getView(R.id.tv_Logistics).setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holder subclass that carries the row's timer, so a recycled view can cancel the timer it
     * already has.
     */
    static class OrderViewHolder extends BaseViewHolder {

        /**
         * Null until the row is first bound with time remaining.
         */
        public CountDownTimer countDownTimer;

        public OrderViewHolder(View view) {
            super(view);
        }
    }
}
