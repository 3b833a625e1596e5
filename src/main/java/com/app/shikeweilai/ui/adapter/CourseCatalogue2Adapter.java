/*
 * Binds chapter rows, each holding a nested PlayVideoAdapter of that chapter's lessons. The
 * chapter's unfold flag shows or hides the nested list and switches the title arrow between down
 * and right. A listen or play tap on a lesson goes to ChapterVideoListener: lessons with a local
 * video path are played locally, all others remotely. The chapter and lesson ids are parsed to int
 * before the call. mode is handed to each nested adapter at bind time.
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

public class CourseCatalogue2Adapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {

    /**
     * Copied into each PlayVideoAdapter during convert, so a change reaches only rows bound
     * afterwards.
     */
    private int mode;
    /**
     * Must be set before any lesson is tapped, since the click handler calls it directly.
     */
    private ChapterVideoListener listener;

    // 课程目录章的条目适配器
    public CourseCatalogue2Adapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {
        // A title tap is reported to this adapter's item-child-click listener;
        // CourseCatalogueAdapter uses it to toggle the chapter's unfold flag.
        helper.addOnClickListener(R.id.tv_Title);

        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView rv_Play_Video = helper.getView(R.id.rv_Play_Video);
        // Turning nested scrolling off keeps the inner lesson list from scrolling on its own
        // inside the outer list.
        rv_Play_Video.setNestedScrollingEnabled(false);
        // A fresh lesson adapter is built on every bind, so after a refresh it reflects the
        // chapter's current list and mode.
        PlayVideoAdapter playVideoAdapter = new PlayVideoAdapter(R.layout.play_video_item, item.getList());
        playVideoAdapter.setMode(mode);
        rv_Play_Video.setLayoutManager(new LinearLayoutManager(mContext));
        rv_Play_Video.setAdapter(playVideoAdapter);

        if (item.isUnfold()) {
            rv_Play_Video.setVisibility(View.VISIBLE);

            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // setCompoundDrawables draws using the drawable's bounds. Without setBounds the arrow
            // would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, drawable, null);
        } else {
            rv_Play_Video.setVisibility(View.GONE);

            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, drawable, null);
        }

        playVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // 试听 (a free lesson, course not bought) plays it as 播放 does.
                    case R.id.tv_Listen:
                    case R.id.tv_Play:

                        // A non-null local video path selects local playback with the lesson name.
                        // Otherwise only the ids go to remote playback.
                        if (playVideoAdapter.getData().get(position).getLocalVideo() != null) {
                            // Integer.parseInt throws NumberFormatException if any id string is
                            // not numeric.
                            listener.playLocalVideo(playVideoAdapter.getData().get(position).getName(), playVideoAdapter.getData().get(position).getLocalVideo(),
                                    Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getId()), Integer.parseInt(playVideoAdapter.getData().get(position).getId()));
                        }else {
                            listener.playRemoteVideo(Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getId()), Integer.parseInt(playVideoAdapter.getData().get(position).getId()));
                        }

                        break;

                }
            }
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(ChapterVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Receives play requests for a single lesson, identified by its course, chapter and lesson
     * ids.
     */
    public interface ChapterVideoListener {
        void playRemoteVideo(int course_id, int chapter_id, int list_id);

        void playLocalVideo(String title, String localVideo, int course_id, int chapter_id, int list_id);
    }
}
