/*
 * Binds the home page's row types by view type: a dotted auto-playing banner pager, a single
 * rounded banner image, a live-notice list, a class carousel and a recommended-course list. The
 * banner pager and the class carousel both shrink their children vertically by distance from the
 * centered position. Each uses a layout-change listener to set the starting scales. Both store
 * their listeners in view tags, and the next bind of a recycled holder removes them before adding
 * new ones. The list and carousel rows build a new child adapter with no data on every bind.
 */
package com.app.shikeweilai.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.shikeweilai.bean.HomePageBean;
import com.app.shikeweilai.ui.custom_view.AutoRecyclerViewPager;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Adapter
 */

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder> {

    /**
     * Starts with no items; data is supplied later through the base adapter.
     */
    protected HomePageAdapter() {
        super(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {

        // Each case binds one view type; a type with no case is left unbound.
        switch (helper.getItemViewType()) {
            case 0:    //Banner

                AutoRecyclerViewPager recyclerViewPager = helper.getView(R.id.rv_Banner);

                //显示的圆点
                LinearLayout ll_content = helper.getView(R.id.ll_Dot);
                // The dot row is rebuilt on every bind, so old dots are removed first. Otherwise a
                // recycled holder would gain four more dots each time.
                ll_content.removeAllViews();

                // The dot count comes from this list of four entries, so four dots are always
                // drawn.
                List<String> banner_get = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    banner_get.add("");
                }

                for (int i = 0; i < banner_get.size(); i++) {

                    View view_dot = new View(mContext);
                    // Each dot is 6dp square with a 3dp gap on its left; the first dot starts
                    // selected.
                    LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(ScreenUtils.dp(6), ScreenUtils.dp(6));
                    view_params.setMargins(ScreenUtils.dp(3), 0, 0, 0);
                    view_dot.setLayoutParams(view_params);
                    view_dot.setBackground(ContextCompat.getDrawable(mContext, i == 0 ? R.drawable.select_dot_style : R.drawable.white_dot_style));
                    ll_content.addView(view_dot);
                }


                // Makes the pager horizontal, passes the trigger offset and fling factor to the
                // pager library, and turns on auto play.
                recyclerViewPager.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerViewPager.setTriggerOffset(0.15f);
                recyclerViewPager.setFlingFactor(0.25f);
                recyclerViewPager.setHasFixedSize(true);
                recyclerViewPager.setHasFixedSize(true);
                recyclerViewPager.setAutoPlaying(true);

                // Listeners from an earlier bind are kept in view tags keyed by resource ids.
                // Removing them first stops a recycled pager from running several scroll and
                // layout listeners at once.
                Object oldBannerScroll = recyclerViewPager.getTag(R.id.rv_Banner);
                if (oldBannerScroll instanceof RecyclerView.OnScrollListener) {
                    recyclerViewPager.removeOnScrollListener((RecyclerView.OnScrollListener) oldBannerScroll);
                }
                Object oldBannerLayout = recyclerViewPager.getTag(R.id.ll_Dot);
                if (oldBannerLayout instanceof View.OnLayoutChangeListener) {
                    recyclerViewPager.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oldBannerLayout);
                }

                RecyclerView.OnScrollListener bannerScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // firstChildMargin is the left offset of a centered child as wide as the
                        // first child: a 1080px pager with 900px children gives 90.
                        int childItemCount = recyclerViewPager.getChildCount();
                        int firstChildWidth = recyclerViewPager.getChildAt(0).getWidth();
                        int firstChildMargin = (recyclerViewPager.getWidth() - firstChildWidth) / 2;

                        //按子项偏离中间位置的距离缩放高度
                        for (int i = 0; i < childItemCount; i++) {
                            View currentView = recyclerView.getChildAt(i);

                            // Left of center, the scale falls linearly from 1.0 at the centered
                            // offset to 0.9 one child width away. With margin 90 and width 900, a
                            // child at left -360 is 450px off and gets 1 - 0.5 * 0.1 = 0.95.
                            // Beyond one width the scale stays at 0.9.
                            if (currentView.getLeft() <= firstChildMargin) {
                                currentView.setScaleY(1 - (currentView.getLeft() >= (firstChildMargin - currentView.getWidth()) ? (((float) (firstChildMargin - currentView.getLeft())) / currentView.getWidth()) : 1) * 0.1f);
                            } else {
                                // Right of center the ramp runs from the far edge: a child at left
                                // 540 gets 0.9 + (1080 - 90 - 540) / 900 * 0.1 = 0.95. At left 990
                                // or more the scale is 0.9.
                                currentView.setScaleY(0.9f + (currentView.getLeft() <= (recyclerView.getWidth() - firstChildMargin) ? (((float) (recyclerView.getWidth() - firstChildMargin - currentView.getLeft())) / currentView.getWidth()) : 0) * 0.1f);
                            }
                        }
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                        //如果停止滑动更改圆点位置
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // When scrolling stops, only the dot whose index equals the pager's
                            // current position is selected. A position of four or more matches no
                            // dot.
                            int position = recyclerViewPager.getCurrentPosition();
                            for (int i = 0; i < ll_content.getChildCount(); i++) {
                                View view = ll_content.getChildAt(i);
                                view.setBackground(ContextCompat.getDrawable(mContext, (i == position) ? R.drawable.select_dot_style : R.drawable.white_dot_style));
                            }
                        }

                        super.onScrollStateChanged(recyclerView, newState);
                    }
                };
                recyclerViewPager.addOnScrollListener(bannerScrollListener);
                // Saved so the next bind of this holder can remove it.
                recyclerViewPager.setTag(R.id.rv_Banner, bannerScrollListener);

                View.OnLayoutChangeListener bannerLayoutListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                        //初始化状态设置
                        if (recyclerViewPager.getChildCount() < 3) {
                            if (recyclerViewPager.getChildAt(1) != null) {
                                recyclerViewPager.getChildAt(1).setScaleY(0.9f);
                            }
                        } else {
                            if (recyclerViewPager.getChildAt(0) != null) {
                                recyclerViewPager.getChildAt(0).setScaleY(0.9f);
                            }
                            if (recyclerViewPager.getChildAt(2) != null) {
                                recyclerViewPager.getChildAt(2).setScaleY(0.9f);
                            }

                        }

                    }
                };
                recyclerViewPager.addOnLayoutChangeListener(bannerLayoutListener);
                // Saved under the dot row's id so the next bind can remove it.
                recyclerViewPager.setTag(R.id.ll_Dot, bannerLayoutListener);

                break;

            // Class carousel with the same scaling as the banner but no dots. A new public-class
            // adapter with no data replaces the old one on each bind.
            case 4:    //分类

                // Clicks on the "more" link go to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.tv_More_Class);
                LoopRecyclerViewPager recyclerView_Class = helper.getView(R.id.rv_Class);
                recyclerView_Class.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView_Class.setTriggerOffset(0.15f);
                recyclerView_Class.setFlingFactor(0.25f);
                recyclerView_Class.setHasFixedSize(true);

                //适配器
                HomePagePublicClassAdapter homePageClassAdapter = new HomePagePublicClassAdapter(R.layout.home_page_public_class_item, null);
                recyclerView_Class.setAdapter(homePageClassAdapter);

                // Same cleanup as the banner, keyed by this row's own view ids.
                Object oldClassScroll = recyclerView_Class.getTag(R.id.rv_Class);
                if (oldClassScroll instanceof RecyclerView.OnScrollListener) {
                    recyclerView_Class.removeOnScrollListener((RecyclerView.OnScrollListener) oldClassScroll);
                }
                Object oldClassLayout = recyclerView_Class.getTag(R.id.tv_More_Class);
                if (oldClassLayout instanceof View.OnLayoutChangeListener) {
                    recyclerView_Class.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oldClassLayout);
                }

                RecyclerView.OnScrollListener classScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Same scaling formula as the banner; there is no scroll-state handler,
                        // since this row has no dots.
                        int childItemCount = recyclerView_Class.getChildCount();
                        int firstChildWidth = recyclerView_Class.getChildAt(0).getWidth();
                        int firstChildMargin = (recyclerView_Class.getWidth() - firstChildWidth) / 2;

                        //按子项偏离中间位置的距离缩放高度
                        for (int i = 0; i < childItemCount; i++) {
                            View currentView = recyclerView.getChildAt(i);

                            if (currentView.getLeft() <= firstChildMargin) {
                                currentView.setScaleY(1 - (currentView.getLeft() >= (firstChildMargin - currentView.getWidth()) ? (((float) (firstChildMargin - currentView.getLeft())) / currentView.getWidth()) : 1) * 0.1f);
                            } else {
                                currentView.setScaleY(0.9f + (currentView.getLeft() <= (recyclerView.getWidth() - firstChildMargin) ? (((float) (recyclerView.getWidth() - firstChildMargin - currentView.getLeft())) / currentView.getWidth()) : 0) * 0.1f);
                            }
                        }
                    }
                };
                recyclerView_Class.addOnScrollListener(classScrollListener);
                // Saved so a later bind can remove it.
                recyclerView_Class.setTag(R.id.rv_Class, classScrollListener);

                View.OnLayoutChangeListener classLayoutListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        //初始化状态设置
                        if (recyclerView_Class.getChildCount() < 3) {
                            if (recyclerView_Class.getChildAt(1) != null) {
                                recyclerView_Class.getChildAt(1).setScaleY(0.9f);
                            }
                        } else {
                            if (recyclerView_Class.getChildAt(0) != null) {
                                recyclerView_Class.getChildAt(0).setScaleY(0.9f);
                            }
                            if (recyclerView_Class.getChildAt(2) != null) {
                                recyclerView_Class.getChildAt(2).setScaleY(0.9f);
                            }

                        }
                    }
                };
                recyclerView_Class.addOnLayoutChangeListener(classLayoutListener);
                // Saved under the "more" link's id so a later bind can remove it.
                recyclerView_Class.setTag(R.id.tv_More_Class, classLayoutListener);
                break;

            // Center-cropped first, then given 9px rounded corners, so the corners are rounded on
            // the cropped bounds; the image cross-fades in.
            case 2:    //单个Banner

                //加载广告图片
                ImageLoader.with(mContext)
                        .load("")
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(9)))
                        .into((ImageView) helper.getView(R.id.img_Single_Banner));

                break;

            case 3:    //开课通知

                // Live-notice row: a vertical list with a new LiveNoticeAdapter holding no data,
                // and the "more" link wired as an item-child click.
                helper.addOnClickListener(R.id.tv_More_Live);
                RecyclerView rv_Live = helper.getView(R.id.rv_Live);
                LiveNoticeAdapter LiveNoticeAdapter = new LiveNoticeAdapter(R.layout.live_notice_item, null);
                rv_Live.setLayoutManager(new LinearLayoutManager(mContext));
                rv_Live.setAdapter(LiveNoticeAdapter);

                break;

            case 5:    //推荐课程

                // Recommended-course row, built the same way as the live notices but with
                // Recommend_Adapter.
                helper.addOnClickListener(R.id.tv_More_Recommended_Class);
                RecyclerView rv_Recommended = helper.getView(R.id.rv_Recommended);
                rv_Recommended.setLayoutManager(new LinearLayoutManager(mContext));
                Recommend_Adapter recommend_adapter = new Recommend_Adapter(R.layout.recommended_item, null);
                rv_Recommended.setAdapter(recommend_adapter);

                break;
        }
    }
}
