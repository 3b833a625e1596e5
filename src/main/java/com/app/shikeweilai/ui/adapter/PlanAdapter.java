/*
 * Binds each plan to its execution time, extra name and remark, and routes tv_Delete taps to the
 * child-click listener with the row position.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.PlanBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** StewardActivity's plans of the day: time, what to study, the remark, delete. */
public class PlanAdapter extends BaseQuickAdapter<PlanBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Starts with no data, since BRVAH creates an empty list; the caller fills it later, for
     * example with setNewData.
     */
    public PlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Time, item.getExec_time())
                .setText(R.id.tv_Name, item.getExtra_name())
                .setText(R.id.tv_Remark, item.getRemark())
                .addOnClickListener(R.id.tv_Delete);
    }
}
