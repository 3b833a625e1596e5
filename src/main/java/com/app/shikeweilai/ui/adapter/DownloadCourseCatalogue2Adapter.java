/*
 * Renders the chapters of one course. Each row has a title and a nested list of that chapter's
 * videos, bound by a new DownloadVideoAdapter built on every bind. Download requests from a video
 * list come back through VideoActionListener and go on unchanged to the ChapterListener, and each
 * new video adapter is handed to that listener as soon as it is wired up. setListener has to be
 * called before any row binds, because both paths call the listener without a null check. A
 * chapter's isUnfold flag decides whether its video list shows and which arrow sits to the right
 * of the title.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.CourseDetailsBean;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DownloadCourseCatalogue2Adapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder>
        implements DownloadVideoAdapter.VideoActionListener {

    private ChapterListener listener;

    public interface ChapterListener {
        void onDownloadRequested(int courseId, int chapterId, int videoId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean listBean);

        void onAdapterAttached(DownloadVideoAdapter adapter);
    }

    public void setListener(ChapterListener listener) {
        this.listener = listener;
    }

    public DownloadCourseCatalogue2Adapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        // Makes the title a child-click view, so a listener set on this adapter with
        // setOnItemChildClickListener is told when it is tapped; this adapter never flips the
        // chapter's fold flag itself.
        helper.addOnClickListener(R.id.tv_Title);

        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView rv_Play_Video = helper.getView(R.id.rv_Play_Video);
        // The nested list lays out at full height and scrolls with the outer list rather than on
        // its own.
        rv_Play_Video.setNestedScrollingEnabled(false);

        DownloadVideoAdapter downloadVideoAdapter = new DownloadVideoAdapter(R.layout.download_video_item, item.getList());
        rv_Play_Video.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Play_Video.setAdapter(downloadVideoAdapter);

        downloadVideoAdapter.setListener(this);
        // This runs on every bind, so the listener gets a fresh adapter each time the row is
        // rebound, not one per chapter.
        listener.onAdapterAttached(downloadVideoAdapter);

        if (item.isUnfold()) {
            rv_Play_Video.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // setCompoundDrawables draws nothing for a drawable with empty bounds, so the bounds
            // are set to the minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        } else {
            rv_Play_Video.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            TextView tv_Title = helper.getView(R.id.tv_Title);
            tv_Title.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onDownloadRequested(int courseId, int chapterId, int videoId, CourseDetailsBean.DataBean.CourseBean.ChapterBean.ListBean videoBean) {
        listener.onDownloadRequested(courseId, chapterId, videoId, videoBean);
    }
}
