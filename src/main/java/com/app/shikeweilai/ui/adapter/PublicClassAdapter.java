package com.app.shikeweilai.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A public class row: cover, name, viewers and the entrance button. */
public class PublicClassAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX, BaseViewHolder> {
    public PublicClassAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX item) {
        ImageLoader.with(mContext).z(item.getImg()).r0((ImageView) helper.getView(R.id.img_Class_Icon));
        helper.setText(R.id.tv_Class_Name, item.getName());
        helper.setText(R.id.tv_Number, item.getNumber() + "人已学习");
        helper.addOnClickListener(R.id.tv_Entrance);
    }
}
