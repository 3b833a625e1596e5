/*
 * Binds each points record: the remark, the creation time and the signed change in points.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.IntegralBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** IntegralActivity's point records: what for, when, how many. */
public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.DataBean.ListBean, BaseViewHolder> {
    public IntegralAdapter(int layoutResId, List<IntegralBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.DataBean.ListBean item) {
        // Only positive amounts get a + prefix. Negative amounts carry their own minus sign and
        // zero shows as 0, so 5 shows +5 and -3 shows -3.
        helper.setText(R.id.tv_Remark, item.getRemark())
                .setText(R.id.tv_Time, item.getCreated_at())
                .setText(R.id.tv_Num, (item.getNum() > 0 ? "+" : "") + item.getNum());
    }
}
