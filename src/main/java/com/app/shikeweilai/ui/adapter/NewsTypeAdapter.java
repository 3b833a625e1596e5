package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import com.app.shikeweilai.bean.NewsListBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.bumptech.glide.load.q.c.g_2;
import com.bumptech.glide.load.q.c.u;
import com.bumptech.glide.load.q.e.c_2;
import com.bumptech.glide.r.f_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds each news item's image, name and creation time string as given.
 */
public class NewsTypeAdapter extends BaseQuickAdapter<NewsListBean.DataBean.ListBean, BaseViewHolder> {

    public NewsTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean.DataBean.ListBean item) {
        // default_new_icon shows while the image loads. The image is then placed into img_Icon.
        ImageLoader.with(mContext).load(item.getImg()).placeholder(R.drawable.default_new_icon)
                .transition(c_2.h()).apply(new f_2().e0(new g_2()
                        , new u(5))).into((ImageView) helper.getView(R.id.img_Icon));

        helper.setText(R.id.tv_Name, item.getName());
        helper.setText(R.id.tv_Time, item.getCreated_at());

    }
}
