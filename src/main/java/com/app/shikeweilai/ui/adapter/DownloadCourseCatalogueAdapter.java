/*
 * Renders the courses as the outermost of three nested lists. Each course row holds a
 * DownloadCourseCatalogue2Adapter for its chapters, and that adapter holds a DownloadVideoAdapter
 * for each chapter. This adapter is the ChapterListener of every chapter adapter and passes both
 * download requests and newly attached video adapters on to its own CatalogueListener, which must
 * be set before rows bind. Tapping a chapter title flips that chapter's unfold flag and rebinds
 * this whole adapter, which rebuilds every chapter adapter and video adapter from the updated
 * beans.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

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

public class DownloadCourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder>
        implements DownloadCourseCatalogue2Adapter.ChapterListener {

    private CatalogueListener listener;

    public interface CatalogueListener {
        void onDownloadRequested(int courseId, int chapterId, int videoId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);

        void onAdapterAttached(DownloadVideoAdapter adapter);
    }

    public void setListener(CatalogueListener listener) {
        this.listener = listener;
    }

    public DownloadCourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onAdapterAttached(DownloadVideoAdapter adapter) {
        listener.onAdapterAttached(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // Only registers the course title for child clicks; nothing in this adapter changes a
        // course's own unfold flag.
        helper.addOnClickListener(R.id.tv_Title);

        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView rv_Course_Catalogue = helper.getView(R.id.rv_Course_Catalogue);
        // The chapter list scrolls with the outer list. The change cross-fade is also turned off,
        // so a rebound row redraws in place; the cast assumes the default animator, which is a
        // SimpleItemAnimator.
        rv_Course_Catalogue.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rv_Course_Catalogue.getItemAnimator()).setSupportsChangeAnimations(false);

        DownloadCourseCatalogue2Adapter downloadCourseCatalogue2Adapter = new DownloadCourseCatalogue2Adapter(R.layout.course_catalogue_item2, item.getChapter());

        rv_Course_Catalogue.setLayoutManager(new LinearLayoutManager(mContext));

        rv_Course_Catalogue.setAdapter(downloadCourseCatalogue2Adapter);

        // The chapter adapter calls this listener from its own convert, so the listener has to be
        // in place before those rows bind.
        downloadCourseCatalogue2Adapter.setListener(this);

        if (item.isUnfold()) {
            rv_Course_Catalogue.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        } else {
            rv_Course_Catalogue.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        }

        downloadCourseCatalogue2Adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_Title) {
                // The flag is written on the chapter bean itself, so the chapter adapter built on
                // the next bind reads the new value.
                if (downloadCourseCatalogue2Adapter.getData().get(position).isUnfold()) {
                    downloadCourseCatalogue2Adapter.getData().get(position).setUnfold(false);
                } else {
                    downloadCourseCatalogue2Adapter.getData().get(position).setUnfold(true);
                }

                // This refreshes the outer adapter, not the chapter adapter, so the course row
                // rebinds and builds new chapter and video adapters. For example, a folded chapter
                // tapped once comes back open with a down arrow.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDownloadRequested(int courseId, int chapterId, int videoId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoBean) {
        listener.onDownloadRequested(courseId, chapterId, videoId, videoBean);
    }
}
