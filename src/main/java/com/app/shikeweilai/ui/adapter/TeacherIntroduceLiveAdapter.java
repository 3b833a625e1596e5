/*
 * Binds a live list bean to its name and a min - max time span, and routes tv_Audition taps to the
 * child-click listener with the row position.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.LiveListBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A teacher's live classroom: name, time span, and a button into the live page. */
public class TeacherIntroduceLiveAdapter extends BaseQuickAdapter<LiveListBean.DataBean.ListBean, BaseViewHolder> {
    public TeacherIntroduceLiveAdapter(int layoutResId, @Nullable List<LiveListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Name, item.getName());
        // The times are joined with spaced " - " as given, for example "09:00 - 10:00".
        helper.setText(R.id.tv_Time, item.getMin_time() + " - " + item.getMax_time());
        helper.addOnClickListener(R.id.tv_Audition);
    }
}
