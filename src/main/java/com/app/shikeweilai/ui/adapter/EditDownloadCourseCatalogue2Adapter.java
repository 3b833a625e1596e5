/*
 * Renders chapters for the edit view of downloads. Each row shows the chapter title and, while the
 * chapter is unfolded, a nested list of its videos in a new EditDownloadVideoAdapter built on
 * every bind. Tapping a video flips that video bean's select flag and redraws its list. The fold
 * flag is flipped through the title's child click, which EditDownloadCourseCatalogueAdapter
 * handles.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditDownloadCourseCatalogue2Adapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {

    public EditDownloadCourseCatalogue2Adapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        helper.addOnClickListener(R.id.tv_Title);

        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView rv_Play_Video = helper.getView(R.id.rv_Play_Video);
        rv_Play_Video.setNestedScrollingEnabled(false);

        EditDownloadVideoAdapter editDownloadVideoAdapter = new EditDownloadVideoAdapter(R.layout.download_video_item,item.getList());
        rv_Play_Video.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Play_Video.setAdapter(editDownloadVideoAdapter);

        // The select flag lives on the ListBean, so a selection survives when the chapter row
        // rebinds and this nested adapter is rebuilt.
        editDownloadVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (editDownloadVideoAdapter.getData().get(position).isSelect()){
                editDownloadVideoAdapter.getData().get(position).setSelect(false);
            }else {
                editDownloadVideoAdapter.getData().get(position).setSelect(true);
            }
            // Redraws the whole video list, not just the tapped row.
            editDownloadVideoAdapter.notifyDataSetChanged();
        });

        if (item.isUnfold()){
            rv_Play_Video.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // setCompoundDrawables needs bounds; without them the arrow would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        }else {
            rv_Play_Video.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
