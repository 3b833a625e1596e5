/*
 * Fills one course row: the title, the subject name, the enrollment count and the price, plus a
 * strip of tag chips and a strip of teacher avatars, all built as new views on each bind. Both
 * strips are emptied before they are filled, because a recycled row still holds the views of the
 * course it showed before. Each teacher avatar loads through ImageLoader into a Glide
 * CustomTarget, which puts the image above the teacher's name as a compound drawable, or puts the
 * default head there if the load fails. When fewer than three teachers are shown, a spacer view is
 * added at the end to set the avatars' horizontal placement.
 */
package com.app.shikeweilai.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.shikeweilai.bean.CurriculumBean;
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

/**
 * layoutResId must name a row layout that contains every view id read in convert, since each one
 * is looked up and used without a null check.
 */
public class CourseCenterAdapter extends BaseQuickAdapter<CurriculumBean.DataBean.ListBean, BaseViewHolder> {
    public CourseCenterAdapter(int layoutResId, @Nullable List<CurriculumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CurriculumBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_Recommend_Class_Title, item.getName());
        // getSubject() must not return null, or this line throws before anything else in the row
        // is bound.
        helper.setText(R.id.tv_Type_Tag, item.getSubject().getName());
        // The count is shown with the suffix "人已报名" ("people signed up"), so 120 becomes
        // "120人已报名".
        helper.setText(R.id.tv_Apply, item.getNumber() + "人已报名");

        //标签
        LinearLayout tagLL = (LinearLayout) helper.getView(R.id.ll_Tag);
        // Without this, chips from earlier binds of this recycled row would pile up after the new
        // ones.
        tagLL.removeAllViews();
        // At most three chips are shown. subList(0, 3).size() is always 3 here, so the loop reads
        // indices 0 to 2 of the full list; for example 5 tags give 3 chips. getTag() must not
        // return null.
        if (item.getTag().size() >= 3) {
            for (int i = 0; i < item.getTag().subList(0, 3).size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only chips after the first get a left margin, so the first chip lines up with
                // the container's edge and the gaps fall between chips.
                if (i != 0) {
                    layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(item.getTag().get(i).getTag_name());
                textView.setTextSize(12f);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#2B4A65"));
                // Each chip gets its own copy of tag_style as its background.
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.tag_style);
                textView.setBackground(drawable);
                tagLL.addView(textView);
            }
        } else {
            // For 0 to 2 tags, each tag gets one chip built the same way; with 0 tags the strip
            // stays empty.
            for (int i = 0; i < item.getTag().size(); i++) {
                TextView textView = new TextView(mContext);
                textView.setPadding(ScreenUtils.dp(15), ScreenUtils.dp(2), ScreenUtils.dp(15), ScreenUtils.dp(2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    layoutParams.setMargins(ScreenUtils.dp(9), 0, 0, 0);
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(item.getTag().get(i).getTag_name());
                textView.setTextSize(12f);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#2B4A65"));
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.tag_style);
                textView.setBackground(drawable);
                tagLL.addView(textView);
            }
        }

        // 老师
        LinearLayout teacherLL = (LinearLayout) helper.getView(R.id.ll_Teacher_Head);
        // The teacher strip is cleared for the same reason as the tags. Otherwise the avatars of
        // the previous course would stay in front of the new ones.
        teacherLL.removeAllViews();
        // At most three teachers are shown, taken from the first three entries of getTeacher(),
        // which must not be null.
        if (item.getTeacher().size() >= 3) {
            for (int i = 0; i < item.getTeacher().subList(0, 3).size(); i++) {
                final TextView teacherTV = new TextView(mContext);
                // A weight of 1 makes each teacher column take an equal share of the strip's spare
                // width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                teacherTV.setLayoutParams(params);
                teacherTV.setText(item.getTeacher().get(i).getName());
                teacherTV.setTextSize(12f);
                teacherTV.setGravity(Gravity.CENTER);
                teacherTV.setTextColor(Color.parseColor("#666666"));
                // This is a raw pixel gap between the avatar and the name. It does not go through
                // ScreenUtils.dp.
                teacherTV.setCompoundDrawablePadding(6);
                // The target asks for a 60 by 60 image, with the sizes passed through
                // ScreenUtils.dp. The callbacks use the final teacherTV captured here, so each
                // image lands on the TextView it was requested for.
                ImageLoader.with(mContext).load(item.getTeacher().get(i).getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new FitCenter())).into(new CustomTarget<Drawable>(ScreenUtils.dp(60), ScreenUtils.dp(60)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        // setCompoundDrawables draws the drawable with its existing bounds, so the
                        // bounds are set first from the minimum size. Without this the drawable
                        // can be drawn at zero size.
                        resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                        teacherTV.setCompoundDrawables(null, resource, null, null);
                    }

                    // Nothing is removed from the TextView when the request is cleared, so the
                    // last drawable stays in place.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the default head is shown instead, sized by the same bounds
                        // step. This expects getDrawable to find the resource.
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.default_teacher_head);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        teacherTV.setCompoundDrawables(null, drawable, null, null);
                    }
                });
                teacherLL.addView(teacherTV);
            }

        } else {
            // For 0 to 2 teachers, each teacher is laid out exactly as in the branch above.
            for (int i = 0; i < item.getTeacher().size(); i++) {
                final TextView teacherTV = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                teacherTV.setLayoutParams(params);
                teacherTV.setText(item.getTeacher().get(i).getName());
                teacherTV.setTextSize(12f);
                teacherTV.setGravity(Gravity.CENTER);
                teacherTV.setTextColor(Color.parseColor("#666666"));
                teacherTV.setCompoundDrawablePadding(6);
                ImageLoader.with(mContext).load(item.getTeacher().get(i).getImg()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).apply(new RequestOptions().transform(new FitCenter())).into(new CustomTarget<Drawable>(ScreenUtils.dp(60), ScreenUtils.dp(60)) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        resource.getCurrent().setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                        teacherTV.setCompoundDrawables(null, resource, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.default_teacher_head);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        teacherTV.setCompoundDrawables(null, drawable, null, null);
                    }
                });
                teacherLL.addView(teacherTV);
            }
            //当只显示一个老师头像时将其挤到左边
            if (teacherLL.getChildCount() == 1) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2);
                // setWidth fixes the spacer's base width, and the weight then adds its share of
                // the spare space on top.
                textView.setWidth(ScreenUtils.dp(80));
                textView.setLayoutParams(spacerParams);
                teacherLL.addView(textView);
            } else {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                textView.setWidth(ScreenUtils.dp(40));
                textView.setLayoutParams(spacerParams);
                teacherLL.addView(textView);
            }
        }

        // The price is shown between "￥" and "元" exactly as getNow_price() returns it, with no
        // formatting.
        helper.setText(R.id.tv_Price, "￥" + item.getNow_price()+"元");
    }
}
