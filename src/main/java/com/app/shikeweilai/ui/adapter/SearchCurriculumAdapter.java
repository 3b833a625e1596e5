/*
 * Binds one course search result per row: name, subject name, up to three tag chips, up to three
 * teacher heads with their pictures, and the current price. Each bind clears both child rows and
 * rebuilds their TextViews in code, since holders are recycled. Teacher pictures arrive through
 * asynchronous Glide requests whose callbacks write into the TextView built for them, with a
 * bundled default head used when a load fails. Rows with fewer than three teachers get a trailing
 * empty view so the heads keep the spacing of a full row.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.SearchCourseListBean;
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

public class SearchCurriculumAdapter extends BaseQuickAdapter<SearchCourseListBean.DataBean.CourseListBean.ListBean, BaseViewHolder> {

    /**
     * Passes the row layout id and the initial result list to BaseQuickAdapter, which calls
     * convert for each shown position.
     */
    public SearchCurriculumAdapter(int layoutResId, @Nullable List<SearchCourseListBean.DataBean.CourseListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchCourseListBean.DataBean.CourseListBean.ListBean bean) {
        holder.setText(R.id.tv_Recommend_Class_Title, bean.getName());
        // getSubject(), getTag() and getTeacher() are read without null checks, so each bean must
        // carry a subject and both lists, even when the lists are empty.
        holder.setText(R.id.tv_Type_Tag, bean.getSubject().getName());
        LinearLayout ll_Tag = holder.getView(R.id.ll_Tag);
        // Clearing first keeps chips from an earlier bind of this recycled holder from piling up.
        ll_Tag.removeAllViews();
        // Lists of three or more are cut to their first three; for example, five tags show the
        // first three. Shorter lists, including an empty one, go through the else branch
        // unchanged.
        if (bean.getTag().size() >= 3) {
            // subList returns a view on the bean's list, and it is only read here.
            List<String> tag = bean.getTag().subList(0, 3);
            for (int i = 0; i < tag.size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first chip has no left margin; each later one gets ScreenUtils.dp(9), which
                // puts gaps only between chips.
                if (i != 0) {
                    layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(tag.get(i));
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#2B4A65"));
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
                ll_Tag.addView(textView);
            }
        } else {
            // Builds the same chips as the capped branch, over every tag.
            for (int i = 0; i < bean.getTag().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(bean.getTag().get(i));
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#2B4A65"));
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tag_style));
                ll_Tag.addView(textView);
            }
        }

        LinearLayout ll_Teacher_Head = holder.getView(R.id.ll_Teacher_Head);
        // Cleared for the same reason as the tag row; the spacer added below is removed along with
        // the heads.
        ll_Teacher_Head.removeAllViews();
        // Three or more teachers are cut to the first three and get no spacer, because three
        // weighted heads already fill the row.
        if (bean.getTeacher().size() >= 3) {
            List<SearchCourseListBean.DataBean.CourseListBean.ListBean.TeacherBean> teacher = bean.getTeacher().subList(0, 3);
            for (int i = 0; i < teacher.size(); i++) {
                TextView textView = new TextView(mContext);
                // Each head has weight 1.0, so the heads share the row's leftover width equally.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                textView.setLayoutParams(layoutParams);
                textView.setText(teacher.get(i).getName());
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#666666"));
                // The value is passed as pixels, unlike the ScreenUtils.dp values used for chip
                // padding.
                textView.setCompoundDrawablePadding(6);
                // FitCenter keeps each picture's whole shape within the 60-by-60 target instead of
                // cropping it to a circle.
                ImageLoader.with(mContext).load(teacher.get(i).getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new FitCenter()))
                        .into(new CustomTarget<Drawable>(ScreenUtils.dp(60), ScreenUtils.dp(60)) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // setCompoundDrawables draws nothing with empty bounds, so bounds
                                // come from the drawable's minimum size before it is placed above
                                // the name.
                                resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                                textView.setCompoundDrawables(null, resource, null, null);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On failure the bundled default head takes the same top position,
                                // so a teacher whose image cannot load still shows a picture.
                                Drawable resource = ContextCompat.getDrawable(mContext, R.drawable.default_teacher_head);
                                resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                                textView.setCompoundDrawables(null, resource, null, null);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                ll_Teacher_Head.addView(textView);
            }
        } else {
            // Fewer than three teachers, including none, are all shown and then followed by one
            // spacer.
            List<SearchCourseListBean.DataBean.CourseListBean.ListBean.TeacherBean> teacher = bean.getTeacher();
            for (int i = 0; i < teacher.size(); i++) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                textView.setLayoutParams(layoutParams);
                textView.setText(teacher.get(i).getName());
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setCompoundDrawablePadding(6);
                ImageLoader.with(mContext).load(teacher.get(i).getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new FitCenter()))
                        .into(new CustomTarget<Drawable>(ScreenUtils.dp(60), ScreenUtils.dp(60)) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                                textView.setCompoundDrawables(null, resource, null, null);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                Drawable resource = ContextCompat.getDrawable(mContext, R.drawable.default_teacher_head);
                                resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                                textView.setCompoundDrawables(null, resource, null, null);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                ll_Teacher_Head.addView(textView);
            }
            // Pad the row with an empty view so fewer than three heads keep their spacing
            if (ll_Teacher_Head.getChildCount() == 1) {
                TextView spacer = new TextView(mContext);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 2.0f);
                spacer.setWidth(ScreenUtils.dp(80));
                spacer.setLayoutParams(spacerParams);
                ll_Teacher_Head.addView(spacer);
            } else {
                TextView spacer = new TextView(mContext);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                // setWidth fixes the spacer's base width before weights share out the rest; the
                // one-teacher spacer uses ScreenUtils.dp(80) here instead of ScreenUtils.dp(40).
                spacer.setWidth(ScreenUtils.dp(40));
                spacer.setLayoutParams(spacerParams);
                ll_Teacher_Head.addView(spacer);
            }
        }

        // getNow_price() is joined as-is between the currency sign and the suffix, with no number
        // formatting.
        holder.setText(R.id.tv_Price, "￥" + bean.getNow_price() + "元");
    }
}
