/*
 * Binds one day's learning record: the date as the server sends it and the minutes with 分钟
 * appended.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.LearningTimeBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** LearningTimeActivity's days: the date and the minutes learnt that day. */
public class LearningTimeAdapter extends BaseQuickAdapter<LearningTimeBean.DataBean.ListBean, BaseViewHolder> {
    public LearningTimeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningTimeBean.DataBean.ListBean item) {
        // Example: learn_time 45 shows 45分钟. The date is not reformatted.
        helper.setText(R.id.tv_Date, item.getLearn_date()).setText(R.id.tv_Time, item.getLearn_time() + "分钟");
    }
}
