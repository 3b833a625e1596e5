package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The lives of a live classroom: name, teacher, time and whether it is on, judged from the live's
 * own current_time (未开始, 直播中, 已结束; OutLineFragment reads it back on a tap).
 */
public class OutLineAdapter extends BaseQuickAdapter<LiveDetailBean.DataBean.LiveBean, BaseViewHolder> {

    public OutLineAdapter(int layoutResId, @Nullable List<LiveDetailBean.DataBean.LiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveDetailBean.DataBean.LiveBean item) {
        long now = ScreenUtils.parseTime(item.getCurrent_time());
        if (now < ScreenUtils.parseTime(item.getStart_time())) {
            item.setLiveStatus("未开始");
        } else if (now > ScreenUtils.parseTime(item.getEnd_time())) {
            item.setLiveStatus("已结束");
        } else {
            item.setLiveStatus("直播中");
        }
        helper.setText(R.id.tv_Name, item.getLive_name());
        helper.setText(R.id.tv_Teacher, item.getTeacher_name());
        helper.setText(R.id.tv_Time, item.getStart_time() + "—" + item.getEnd_time());
        helper.setText(R.id.tv_Status, item.getLiveStatus());
    }
}
