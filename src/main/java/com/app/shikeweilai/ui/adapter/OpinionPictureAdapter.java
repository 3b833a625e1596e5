/*
 * Each item is a picture address string, handed straight to ImageLoader, which draws it into the
 * row's img_Picture; the adapter keeps no other state.
 */
package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** OpinionActivity's uploaded pictures, by their addresses. */
public class OpinionPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OpinionPictureAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // mContext is the context BaseQuickAdapter keeps for its rows.
        ImageLoader.with(mContext).load(item).into((ImageView) helper.getView(R.id.img_Picture));
    }
}
