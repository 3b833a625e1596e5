/*
 * Top level of a three-level catalogue: each course row nests a CourseCatalogue2Adapter of
 * chapters, which in turn nests lessons. At bind time it passes mode down and registers itself as
 * the chapter adapter's listener. It then relays every play request unchanged to its own
 * CatalogueVideoListener. A chapter title tap flips that chapter's unfold flag and refreshes this
 * outer adapter, which rebinds the course rows and rebuilds their chapter adapters with the new
 * flag.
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

public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> implements CourseCatalogue2Adapter.ChapterVideoListener {

    /**
     * Passed into each chapter adapter during convert, so setMode affects only rows bound
     * afterwards.
     */
    private int mode;
    /**
     * Must be set before any lesson is played, since both relay methods call it directly.
     */
    private CatalogueVideoListener listener;

    public CourseCatalogueAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        // A course title tap goes to this adapter's own item-child-click listener; the course's
        // unfold flag is read below.
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());
        RecyclerView rv_Course_Catalogue = helper.getView(R.id.rv_Course_Catalogue);
        rv_Course_Catalogue.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) rv_Course_Catalogue.getItemAnimator()).setSupportsChangeAnimations(false); //让局部刷新时不闪烁
        // A new chapter adapter is built on every bind, so a rebind picks up changed unfold flags
        // and the current mode.
        CourseCatalogue2Adapter chapterAdapter = new CourseCatalogue2Adapter(R.layout.course_catalogue_item2, item.getChapter());
        chapterAdapter.setMode(mode);
        rv_Course_Catalogue.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Course_Catalogue.setAdapter(chapterAdapter);
        // Links the chain lesson → chapter → course, so play requests surface through this
        // adapter.
        chapterAdapter.setListener(this);

        // The course's unfold flag decides whether its chapter list is visible and whether the
        // arrow points down or right.
        if (item.isUnfold()) {
            rv_Course_Catalogue.setVisibility(View.VISIBLE);

            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // The bounds must be set, or setCompoundDrawables shows nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, drawable, null);
        } else {
            rv_Course_Catalogue.setVisibility(View.GONE);

            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, drawable, null);
        }
        chapterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    case R.id.tv_Title:
                        // Only the bean's flag is flipped here. notifyDataSetChanged resolves to
                        // this outer adapter and rebinds every course row, which rebuilds the
                        // chapter adapters so they read the new flag.
                        chapterAdapter.getData().get(position).setUnfold(!chapterAdapter.getData().get(position).isUnfold());
                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(CatalogueVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void playRemoteVideo(int course_id, int chapter_id, int list_id) {
        // Forwards the ids exactly as the chapter adapter parsed them.
        listener.playRemoteVideo(course_id, chapter_id, list_id);
    }

    @Override
    public void playLocalVideo(String title, String localVideo, int course_id, int chapter_id, int list_id) {
        // Forwards the lesson name, local path and ids unchanged.
        listener.playLocalVideo(title, localVideo, course_id, chapter_id, list_id);
    }

    /**
     * Implemented by the owner of this adapter to receive the final play requests.
     */
    public interface CatalogueVideoListener {
        void playRemoteVideo(int course_id, int chapter_id, int list_id);

        void playLocalVideo(String title, String localVideo, int course_id, int chapter_id, int list_id);
    }
}
