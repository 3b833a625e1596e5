/*
 * Fills one row per live classroom bean: the picture loaded into img_Icon, the name, a min—max
 * time span, the booked count and a fixed 进入学习 label on tv_Study. Taps on tv_Study reach the
 * child-click listener with the row position.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.MyLiveBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * MyLiveActivity's rows: the live classroom's picture, name and time span, and the button that
 * opens it.
 */
public class MyLiveActivityAdapter extends BaseQuickAdapter<MyLiveBean.DataBean.ListBean, BaseViewHolder> {

    public MyLiveActivityAdapter(int layoutResId, @Nullable List<MyLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Study);
        ImageLoader.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Name, item.getName());
        // The times are joined exactly as given, with no parsing: min_time "09:00" and max_time
        // "10:00" read "09:00—10:00".
        helper.setText(R.id.tv_Time, item.getMin_time() + "—" + item.getMax_time());
        helper.setText(R.id.tv_Number_Of_People, item.getNumber() + "人已预约");
        helper.setText(R.id.tv_Study, "进入学习");
    }
}
