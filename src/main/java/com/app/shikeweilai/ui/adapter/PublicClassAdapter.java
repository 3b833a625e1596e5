/*
 * For each public class bean, the row shows its name and the size of its audition video list, and
 * registers tv_Entrance for child clicks.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.AuditionCourseBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** A public class row: name, how many audition videos it has, and the entrance button. */
public class PublicClassAdapter extends BaseQuickAdapter<AuditionCourseBean.DataBean.ListBeanX, BaseViewHolder> {
    public PublicClassAdapter(int layoutResId, @Nullable List<AuditionCourseBean.DataBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditionCourseBean.DataBean.ListBeanX item) {
        helper.setText(R.id.tv_Class_Name, item.getName());
        // The count is the nested list's size, so a class with three videos reads "3节试听"; a null
        // list throws NullPointerException.
        helper.setText(R.id.tv_Number, item.getList().size() + "节试听");
        helper.addOnClickListener(R.id.tv_Entrance);
    }
}
