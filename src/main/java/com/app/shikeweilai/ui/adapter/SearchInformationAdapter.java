/*
 * Binds one exam search result per row: name, price with a fixed currency prefix and suffix, and
 * one chip for every tag string. There is no image. The tag row is cleared and rebuilt on each
 * bind, so a recycled holder shows only this bean's tags.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.SearchExamBean;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchInformationAdapter extends BaseQuickAdapter<SearchExamBean.DataBean.ExamListBean.ListBean, BaseViewHolder> {

    /**
     * Passes the layout id and the initial list to BaseQuickAdapter, which calls convert for each
     * visible position.
     */
    public SearchInformationAdapter(int layoutResId, @Nullable List<SearchExamBean.DataBean.ExamListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchExamBean.DataBean.ExamListBean.ListBean bean) {
        holder.setText(R.id.tv_Title, bean.getName());
        holder.setText(R.id.tv_Price, "￥" + bean.getNow_price() + "元");
        LinearLayout ll_Tag = holder.getView(R.id.ll_Tag);
        ll_Tag.removeAllViews();

        // Every tag is shown. getTag() must be non-null, and an empty list leaves the row empty.
        for (int i = 0; i < bean.getTag().size(); i++) {
            TextView textView = new TextView(mContext);
            textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first chip sits flush; each later chip gets a left margin of ScreenUtils.dp(9).
            if (i != 0) {
                layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(bean.getTag().get(i));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#2B4A65"));
            textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
            ll_Tag.addView(textView);
        }
    }
}
