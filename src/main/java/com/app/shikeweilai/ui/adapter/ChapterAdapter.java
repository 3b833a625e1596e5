/*
 * Binds the lessons of one chapter. The buttons each row shows depend on mode: in mode 0, a free
 * lesson (is_free equal to "1") shows the listen button and any other lesson shows a lock. In
 * every other mode, only the play button shows. All three buttons are registered for child clicks,
 * so the adapter's item-child-click listener receives whichever one is visible.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean, BaseViewHolder> {

    /**
     * Starts at 0. setMode does not refresh rows that are already bound, so it affects only rows
     * bound afterwards.
     */
    private int mode;

    public ChapterAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean item) {
        helper.addOnClickListener(R.id.tv_Listen);
        helper.addOnClickListener(R.id.img_Lock);
        helper.addOnClickListener(R.id.tv_Play);
        helper.setText(R.id.tv_Name, item.getName());
        if (mode == 0) {
            // getIs_free() must be non-null; only the exact string "1" counts as free.
            if (item.getIs_free().equals("1")) {
                helper.getView(R.id.tv_Listen).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_Lock).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_Listen).setVisibility(View.GONE);
                helper.getView(R.id.img_Lock).setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.tv_Play).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_Listen).setVisibility(View.GONE);
            helper.getView(R.id.img_Lock).setVisibility(View.GONE);
            helper.getView(R.id.tv_Play).setVisibility(View.VISIBLE);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
