/*
 * Binds teacher rows: name, social title, a follow button whose look follows isSubscibe(), a
 * collapsible description and an avatar. The description's expanded or shrunk state is saved in
 * expandStates by layout position whenever the user toggles it, and is read back on each bind so
 * recycled rows show the right state. Taps on the avatar and the follow button are registered as
 * child clicks for whoever listens on the adapter. The avatar load checks a view tag so that only
 * the image for the row's current teacher is shown.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.app.shikeweilai.bean.CourseTeacherBean;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseTeacherBean.DataBean, BaseViewHolder> {

    /**
     * contentWidth stays 0 until the first description view has been laid out. Rows bound before
     * that pass 0 as the width.
     */
    private int contentWidth;

    public CourseTeacherAdapter(int layoutResId, @Nullable List<CourseTeacherBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The key is the layout position and the value is ExpandableTextView's expand state. The state
     * belongs to a position, not to a teacher, so it stays put if items are inserted or removed. A
     * missing key means state 0.
     */
    private SparseArray<Integer> expandStates = new SparseArray<>();

    @Override
    protected void convert(final BaseViewHolder holder, CourseTeacherBean.DataBean item) {
        // These make taps on the avatar and the follow button go to the adapter's child-click
        // listener rather than the row click.
        holder.addOnClickListener(R.id.img_Head);
        holder.addOnClickListener(R.id.tv_Subscribe);

        // The saved state is read for this position before the listeners below can change it.
        Integer integer = expandStates.get(holder.getLayoutPosition());

        holder.setText(R.id.tv_Name, item.getName());
        holder.setText(R.id.tv_Academic_Title, item.getSocial_title());
        // A followed teacher shows "取消关注" (unfollow) in gray. Otherwise the button shows "+关注"
        // (follow) in the theme color with the subscribe background.
        if (item.isSubscibe()) {
            holder.setText(R.id.tv_Subscribe, "取消关注");
            holder.setTextColor(R.id.tv_Subscribe, Color.parseColor("#666666"));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.gray_circular15dp_style);
            holder.getView(R.id.tv_Subscribe).setBackground(drawable);
        } else {
            holder.setText(R.id.tv_Subscribe, "+关注");
            holder.setTextColor(R.id.tv_Subscribe, ContextCompat.getColor(mContext, R.color.subjectColor));
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.subscribe_style);
            holder.getView(R.id.tv_Subscribe).setBackground(drawable);
        }

        final ExpandableTextView expandableTextView = holder.getView(R.id.etv_More);
        // The position is stored on the view, and the listeners read it when an event fires. A
        // toggle is therefore saved under the position the view was last bound to.
        expandableTextView.setTag(holder.getLayoutPosition());
        expandableTextView.setExpandListener(new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand(ExpandableTextView view) {
                Object tag = view.getTag();
                if (tag != null && tag instanceof Integer) {
                    expandStates.put((Integer) tag, view.getExpandState());
                }
            }

            @Override
            public void onShrink(ExpandableTextView view) {
                Object tag = view.getTag();
                if (tag != null && tag instanceof Integer) {
                    expandStates.put((Integer) tag, view.getExpandState());
                }
            }
        });
        // post runs after the view is laid out, so getWidth() is real by then. The width is
        // measured only once, and this bind still uses the old value.
        if (contentWidth == 0) {
            expandableTextView.post(new Runnable() {
                @Override
                public void run() {
                    contentWidth = expandableTextView.getWidth();
                }
            });
        }
        // The description is laid out for the known width and set to the saved state, or 0 when
        // none was saved.
        expandableTextView.updateForRecyclerView(item.getDesc(), contentWidth, integer == null ? 0 : integer);

        // A late image for the teacher this row showed before is skipped.
        holder.getView(R.id.img_Head).setTag(R.id.img_Head, item);
        // The placeholder shows the default head while the image loads. The 60 by 60 target size
        // goes through ScreenUtils.dp2px here, not ScreenUtils.dp.
        ImageLoader.with(mContext).load(item.getImg()).placeholder(R.drawable.default_teacher_head).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new FitCenter())).into(new CustomTarget<Drawable>(ScreenUtils.dp2px(60), ScreenUtils.dp2px(60)) {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (holder.getView(R.id.img_Head).getTag(R.id.img_Head) != item) return;
                // Bounds are set from the minimum size before the drawable is handed to the
                // ImageView.
                resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                holder.setImageDrawable(R.id.img_Head, resource);

            }
        });
    }

}
