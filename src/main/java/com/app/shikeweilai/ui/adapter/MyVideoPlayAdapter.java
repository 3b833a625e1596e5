/*
 * Binds course rows. Each row shows its title with a fold arrow and, when unfolded, a nested
 * chapter list driven by MyVideoPlay2Adapter. It implements that inner adapter's listener: play
 * requests pass unchanged to its own listener, while chapter-level scroll requests get the stored
 * scrollOffset added, so the host receives one combined offset. Tapping a chapter title flips that
 * chapter's unfold flag and rebinds the whole outer list, which rebuilds every nested adapter.
 * scrollOffset comes from a post-layout pass that finds the last-played chapter among this
 * course's rows.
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
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyVideoPlayAdapter extends BaseQuickAdapter<CourseDetailsBean.DataBean.CourseBean, BaseViewHolder> implements MyVideoPlay2Adapter.OnVideoActionListener {

    /**
     * One field shared by all course rows: whichever row's posted pass last finds a last-played
     * chapter sets it. Stays 0 until then.
     */
    private int scrollOffset;
    private OnVideoActionListener listener;

    public MyVideoPlayAdapter(int layoutResId, @Nullable List<CourseDetailsBean.DataBean.CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void scrollBy(int offset) {
        // Combines the two levels: a scrollOffset of -300 and an inner offset of -240 send -540 to
        // the host.
        listener.scrollBy(scrollOffset + offset);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseDetailsBean.DataBean.CourseBean item) {
        helper.addOnClickListener(R.id.tv_Title);
        helper.setText(R.id.tv_Title, item.getName());

        RecyclerView recyclerView = helper.getView(R.id.rv_Course_Catalogue);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        MyVideoPlay2Adapter myVideoPlay2Adapter = new MyVideoPlay2Adapter(R.layout.course_my_video_item2, item.getChapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(myVideoPlay2Adapter);
        // Inner play and scroll calls route through this adapter before they reach the host.
        myVideoPlay2Adapter.setListener(this);

        if (item.isUnfold()) {
            recyclerView.setVisibility(View.VISIBLE);
            Drawable right = ContextCompat.getDrawable(mContext, R.drawable.arrow_down);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, right, null);
        } else {
            recyclerView.setVisibility(View.GONE);
            Drawable right = ContextCompat.getDrawable(mContext, R.drawable.arrow_right);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            ((TextView) helper.getView(R.id.tv_Title)).setCompoundDrawables(null, null, right, null);
        }

        myVideoPlay2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_Title) {
                    if (myVideoPlay2Adapter.getData().get(position).isUnfold()) {
                        myVideoPlay2Adapter.getData().get(position).setUnfold(false);
                    } else {
                        myVideoPlay2Adapter.getData().get(position).setUnfold(true);
                    }
                    // Called on the outer adapter, so every course rebinds and rebuilds its
                    // chapter adapter. The unfold flag lives in the chapter bean, so it survives
                    // that rebuild.
                    notifyDataSetChanged();
                }
            }
        });

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < item.getChapter().size(); i++) {
                    // 滚到上次播放位置
                    if (item.getChapter().get(i).isLastPlayVideo() && recyclerView.getChildAt(i) != null) {
                        // Offset is minus the child's top, minus a fixed 116 px, minus 25 dp in
                        // pixels. With a top of 200 and dp2px(25) returning 75, it is -200 - 116 -
                        // 75 = -391.
                        scrollOffset = -recyclerView.getChildAt(i).getTop() - 116 - ScreenUtils.dp2px(25.0F);
                        break;
                    }
                }
            }
        });
    }

    public void setListener(OnVideoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void playOnlineVideo(int courseId, int videoZhangId, int srcId) {
        // Pure pass-through; this listener must be set before any play tap.
        listener.playOnlineVideo(courseId, videoZhangId, srcId);
    }

    @Override
    public void playLocalVideo(String title, String localVideoPath, int courseId, int videoZhangId, int srcId) {
        listener.playLocalVideo(title, localVideoPath, courseId, videoZhangId, srcId);
    }

    public interface OnVideoActionListener {

        void scrollBy(int offset);

        void playOnlineVideo(int courseId, int videoZhangId, int srcId);

        void playLocalVideo(String title, String localVideoPath, int courseId,
                            int videoZhangId, int srcId);

    }
}
