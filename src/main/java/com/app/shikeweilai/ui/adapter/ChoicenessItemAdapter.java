/*
 * Binds one news item inside a group's nested list. The title prefers the short name over the full
 * name, and a missing view count shows as "0". The image loads with a placeholder, a center crop
 * and rounded corners. Whether the divider line hides and the spacer shows depends on how many
 * items the list holds and on the row's position.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.ChoicenessNewBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoicenessItemAdapter extends BaseQuickAdapter<ChoicenessNewBean.ChoicenessNewsBean, BaseViewHolder> {
    public ChoicenessItemAdapter(int layoutResId, @Nullable List<ChoicenessNewBean.ChoicenessNewsBean> data) {
        super(layoutResId, data);
    }

    // 精选列表item布局
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChoicenessNewBean.ChoicenessNewsBean item) {

        // With exactly two items, only the second row (position 1) hides the line and shows the
        // spacer. With any other count, such as 1 or 3, every row does.
        if (getData().size() == 2) {
            if (helper.getLayoutPosition() == 1) {
                helper.getView(R.id.v_Line).setVisibility(View.GONE);
                helper.setVisible(R.id.s_Place, true);
            }
        } else {
            helper.getView(R.id.v_Line).setVisibility(View.GONE);
            helper.setVisible(R.id.s_Place, true);
        }
        // A null or empty short name falls back to the full name.
        if (item.getShort_name() == null || item.getShort_name().equals("")) {

            helper.setText(R.id.tv_Title, item.getName());
        } else {

            helper.setText(R.id.tv_Title, item.getShort_name());
        }

        // A null view count is shown as "0".
        helper.setText(R.id.tv_Browse_Number, item.getView_count() == null ? "0" : item.getView_count());

        ImageLoader.with(mContext).load(item.getImg()).placeholder(R.drawable.default_new_icon).transition(DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5))).into((ImageView) helper.getView(R.id.img_Icon));
    }
}
