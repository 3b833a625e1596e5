/*
 * Binds each paper that holds collected questions. It shows the name and the collected count, and
 * registers a review button whose clicks reach the owner's item-child listener.
 */
package com.app.shikeweilai.ui.adapter;

import com.app.shikeweilai.bean.CollectingBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** CollectQuestionFragment's papers: name, how many questions collected, review. */
public class CollectQuestionAdapter extends BaseQuickAdapter<CollectingBean.DataBean.ListBean, BaseViewHolder> {
    public CollectQuestionAdapter(int layoutResId, List<CollectingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectingBean.DataBean.ListBean item) {
        // Example: num 5 shows 收藏 5 题, with spaces around the number.
        helper.setText(R.id.tv_Name, item.getName())
                .setText(R.id.tv_Number, "收藏 " + item.getNum() + " 题")
                .addOnClickListener(R.id.tv_Review);
    }
}
