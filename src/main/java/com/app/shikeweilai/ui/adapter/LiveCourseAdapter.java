/*
 * Lists live courses with a cover, a name, a time range rewritten into month and day form, the
 * booking count, and a booking button whose clicks go to the item-child click listener.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LiveCourseAdapter extends BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder> {
    public LiveCourseAdapter(int layoutResId, @Nullable List<LiveListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveListBean.DataBean.ListBean item) {
        // Clicks on the booking button are passed to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_Study);
        ImageLoader.with(mContext).load(item.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name, item.getName());
        // Both times must be non-empty; otherwise tv_Time is cleared.
        if (!item.getMin_time().equals("") && !item.getMax_time().equals("")) {
            // Drops everything up to the first '-', turns the next '-' into 月 and the space into
            // 日: a "yyyy-MM-dd HH:mm" value becomes "MM月dd日HH:mm".
            String timeMin = item.getMin_time().substring(item.getMin_time().indexOf("-") + 1).replace("-", "月").replace(" ", "日");
            String timeMax = item.getMax_time().substring(item.getMax_time().indexOf("-") + 1).replace("-", "月").replace(" ", "日");
            helper.setText(R.id.tv_Time, timeMin + "—" + timeMax);
        } else {
            helper.setText(R.id.tv_Time, "");
        }
        // The count is followed by 人已预约 ("people booked").
        helper.setText(R.id.tv_Number_Of_People, item.getNumber() + "人已预约");
        // The button text is reset on every bind.
        helper.setText(R.id.tv_Study, "立即预约");
    }
}
