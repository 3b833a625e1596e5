/*
 * Binds a chapter video bean to a row with its name and size text, a select tick that follows the
 * bean's select flag, and the status icon, whose taps reach the child-click listener.
 */
package com.app.shikeweilai.ui.adapter;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Downloaded videos: name, size, a play button, and a tick while editing.
 */
public class OffLineVideoListDownloadAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, BaseViewHolder> {
    public OffLineVideoListDownloadAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.setText(R.id.tv_Title, item.getName());
        helper.setText(R.id.tv_Video_Size, item.getVideoSize());
        // BRVAH's setVisible hides with INVISIBLE rather than GONE, so the tick keeps its space
        // and the row does not shift when editing toggles it.
        helper.setVisible(R.id.img_Select_Icon, item.isSelect());
        helper.addOnClickListener(R.id.img_Download_Status_Icon);
    }
}
