/*
 * Renders courses for the edit view as the outermost of three nested lists. Course rows hold an
 * EditDownloadCourseCatalogue2Adapter for chapters, which holds an EditDownloadVideoAdapter for
 * each chapter. Each bind builds a new chapter adapter from the course's chapter list and shows it
 * only while the course is unfolded, with a down arrow when open and a right arrow when closed.
 * Tapping a chapter title flips that chapter's unfold flag and rebinds every course row. No
 * listeners are passed between the levels here.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EditDownloadCourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> {

    public EditDownloadCourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // Makes the title a child-click view for a listener set on this adapter; this adapter
        // never changes the course's own unfold flag.
        helper.addOnClickListener(R.id.tv_Title);

        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView rv_Course_Catalogue = helper.getView(R.id.rv_Course_Catalogue);
        // The chapter list scrolls with the outer list. The change cross-fade is also turned off
        // so rebound rows redraw in place; the cast relies on the default animator being a
        // SimpleItemAnimator.
        rv_Course_Catalogue.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator)rv_Course_Catalogue.getItemAnimator()).setSupportsChangeAnimations(false);

        EditDownloadCourseCatalogue2Adapter editDownloadCourseCatalogue2Adapter = new EditDownloadCourseCatalogue2Adapter(R.layout.course_catalogue_item2,item.getChapter());

        rv_Course_Catalogue.setLayoutManager(new LinearLayoutManager(mContext));

        rv_Course_Catalogue.setAdapter(editDownloadCourseCatalogue2Adapter);

        if (item.isUnfold()){
            rv_Course_Catalogue.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        }else {
            rv_Course_Catalogue.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        }

        // Only title taps count; other child views registered in the chapter rows are ignored
        // here.
        editDownloadCourseCatalogue2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_Title) {
                if (editDownloadCourseCatalogue2Adapter.getData().get(position).isUnfold()){
                    editDownloadCourseCatalogue2Adapter.getData().get(position).setUnfold(false);
                }else {
                    editDownloadCourseCatalogue2Adapter.getData().get(position).setUnfold(true);
                }

                // Refreshes the outer adapter, so the course row rebuilds its chapter adapter and
                // that adapter reads the flipped flag. For example, a folded chapter tapped once
                // comes back open with a down arrow.
                notifyDataSetChanged();
            }
        });
    }
}
