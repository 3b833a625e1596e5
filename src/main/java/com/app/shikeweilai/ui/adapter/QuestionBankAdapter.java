/*
 * Binds a question bank bean: the cover from its img address, its name, and one line that joins
 * the paper count and the buyer count.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.InformationBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A question bank row on the question-bank tab: cover, name, paper count and buyers. */
public class QuestionBankAdapter extends BaseQuickAdapter<InformationBean.DataBean.ListBean, BaseViewHolder> {

    public QuestionBankAdapter(int layoutResId, @Nullable List<InformationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean.DataBean.ListBean item) {
        // The cover is reloaded on every bind, so a recycled row does not keep another bank's
        // image.
        ImageLoader.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.img_Icon));
        helper.setText(R.id.tv_Title, item.getName());
        // Both values are concatenated as given: count_exam 5 and number 320 read "共5套试卷 ·
        // 320人已购".
        helper.setText(R.id.tv_Number, "共" + item.getCount_exam() + "套试卷 · " + item.getNumber() + "人已购");
    }
}
