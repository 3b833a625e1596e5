/*
 * Binds the chapter rows of one course. Each row shows its title with an arrow and, when unfolded,
 * a nested list of its videos backed by a new PlayVideoAdapter in type 1. Taps on a video's play
 * button go to the OnVideoActionListener as a local or online play request, with course, chapter
 * and video ids parsed to ints. After layout, the nested list looks for the video marked as last
 * played and asks the listener to scroll by its offset. Title taps are only registered as child
 * clicks; folding is handled by MyVideoPlayAdapter, which flips isUnfold and rebinds.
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

public class MyVideoPlay2Adapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean.ChapterBean, BaseViewHolder> {


    /**
     * Must be set before any play tap or posted scroll runs; neither checks it for null.
     */
    private OnVideoActionListener listener;

    public MyVideoPlay2Adapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean.ChapterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean.ChapterBean item) {

        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv_Play_Video);
        // Scroll gestures are left to the enclosing list instead of this inner one.
        recyclerView.setNestedScrollingEnabled(false);
        // A new adapter and layout manager are made on every bind, so no inner state survives a
        // rebind and the last-played lookup runs again each time.
        PlayVideoAdapter playVideoAdapter = new PlayVideoAdapter(R.layout.play_my_video_item, item.getList());
        playVideoAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(playVideoAdapter);

        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.v_Line, false);
            Drawable right = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            // setCompoundDrawables draws nothing unless bounds are set, so they are set from the
            // drawable's minimum size.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, right, null);
        } else {
            helper.setVisible(R.id.v_Line, true);
            recyclerView.setVisibility(View.GONE);
            Drawable right = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, right, null);
        }
        // The last chapter never shows the divider, even when folded. With 3 chapters, position 2
        // gives 2 + 1 == 3.
        if (helper.getLayoutPosition() + 1 == getData().size()) {
            helper.setVisible(R.id.v_Line, false);
        }
        playVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_Play) {
                    // A non-null local path selects offline playback with the video's name;
                    // otherwise playback goes online by ids. Integer.parseInt throws on any id
                    // that is not numeric.
                    if (playVideoAdapter.getData().get(position).getLocalVideo() != null) {
                        listener.playLocalVideo(playVideoAdapter.getData().get(position).getName(), playVideoAdapter.getData().get(position).getLocalVideo(), Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getId()), Integer.parseInt(playVideoAdapter.getData().get(position).getId()));
                    } else {
                        listener.playOnlineVideo(Integer.parseInt(item.getCourse_id()), Integer.parseInt(item.getId()), Integer.parseInt(playVideoAdapter.getData().get(position).getId()));
                    }
                }
            }
        });

        // Posted so it runs after the inner list has laid out; before then getChildAt returns
        // null. getChildAt(i) indexes attached child views, so a match is found only while the
        // child at i is attached. A child top of 240 px sends scrollBy(-240).
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < item.getList().size(); i++) {
                    // 滚到上次播放位置
                    if (item.getList().get(i).isLastPlayVideo() && recyclerView.getChildAt(i) != null) {
                        listener.scrollBy(-recyclerView.getChildAt(i).getTop());
                        break;
                    }
                }
            }
        });
    }

    public void setListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    public interface OnVideoActionListener {

        /**
         * Offset in pixels; MyVideoPlayAdapter adds its own course-level offset before passing it
         * on.
         */
        void scrollBy(int offset);

        void playOnlineVideo(int courseId, int videoZhangId, int srcId);

        void playLocalVideo(String title, String localVideoPath, int courseId,
                            int videoZhangId, int srcId);
    }
}
