package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.TrialVideoBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.q.c.g_2;
import com.bumptech.glide.load.q.e.c_2;
import com.bumptech.glide.r.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页-公开课
 */

public class HomePagePublicClassAdapter extends BaseQuickAdapter<TrialVideoBean.DataBean.ListBean, BaseViewHolder> {

    public HomePagePublicClassAdapter(@LayoutRes int layoutResId, @Nullable List<TrialVideoBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrialVideoBean.DataBean.ListBean item) {

        // Loads the item's image into img_Class_Icon with a single transform, while the single
        // banner applies two.
        ImageLoader.with(mContext)
                .z(item.getImg())
                .U0(c_2.h())
                .a(new f_2().a0(new g_2()))
                .r0((ImageView) helper.getView(R.id.img_Class_Icon));

        helper.setText(R.id.tv_Class_Name, item.getName());
    }
}
