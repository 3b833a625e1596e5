package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.ToDayLiveBean;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A row of today's lives on the home page: name, teacher, time, and whether it is on now (or over). */
public class LiveNoticeAdapter extends BaseQuickAdapter<ToDayLiveBean.DataBean.ListBean, BaseViewHolder> {
    public LiveNoticeAdapter(int layoutResId, @Nullable List<ToDayLiveBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDayLiveBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Live_Name, item.getLive_name());
        helper.setText(R.id.tv_Teacher_Name, item.getTeacher_name());
        helper.setText(R.id.tv_Live_Time, item.getMin_time().substring(11, 16) + "-" + item.getMax_time().substring(11, 16));
        // A live of today that is over reads 已结束, as the live's own page tells it.
        boolean over = ScreenUtils.parseTime(item.getCurrent_time()) > ScreenUtils.parseTime(item.getMax_time());
        helper.setText(R.id.tv_Live_Status, ScreenUtils.isInLiveTime(item.getCurrent_time(), item.getMin_time(), item.getMax_time()) ? "直播中" : over ? "已结束" : "未开始");
    }
}
