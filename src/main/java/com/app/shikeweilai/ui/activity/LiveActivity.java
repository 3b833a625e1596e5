/*
 * Shows one live course. The classroom id from the launching intent goes to a LivePresenterImpl3,
 * which reports back through the LiveView2 callbacks showDetail and onPurchaseStateChanged.
 * showDetail fills the header, prices, tag row and time range, sends the description to
 * CourseDescriptionFragment and the session list to OutLineFragment, and marks the first session
 * whose current time lies between its start and end. The tab listener and the pager listener both
 * call updateTabStyle, so taps and swipes restyle the titles the same way. Clicks on the live tag
 * reuse the index found by showDetail, and onDestroy detaches the presenter created in initViews.
 */
package com.app.shikeweilai.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.view.LiveView2;
import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.bean.LiveDetailBean;
import com.app.shikeweilai.presenter.LikeActionView;
import com.app.shikeweilai.presenter.LivePresenterImpl3;
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.shikeweilai.ui.fragment.CourseDescriptionFragment;
import com.app.shikeweilai.ui.fragment.OutLineFragment;
import com.app.shikeweilai.utils.ImageLoader;
import com.app.shikeweilai.utils.ScreenUtils;
import com.app.wkzx.R;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * @layout live_video
 */
public class LiveActivity extends BaseActivity implements LiveView2 {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_Time)
    TextView tvTime;
    @BindView(R.id.tv_Price)
    TextView tvPrice;
    @BindView(R.id.tv_Old_Price)
    TextView tvOldPrice;
    @BindView(R.id.tv_Number_Of_Students)
    TextView tvNumberOfStudents;


    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_Course_Details)
    MyViewPager vpCourseDetails;
    @BindView(R.id.tv_Customer_Service)
    TextView tvCustomerService;
    @BindView(R.id.tv_Pay)
    TextView tvPay;
    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tv_VideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.img_Share)
    ImageView imgShare;
    @BindView(R.id.img_Cover)
    ImageView imgCover;
    @BindView(R.id.ll_Buy)
    LinearLayout llBuy;
    @BindView(R.id.tv_Live_Tag)
    TextView tvLiveTag;
    public LiveDetailBean.DataBean data;
    public String classroomId;
    public String isFree;
    /**
     * Tab order must match the order in which initViews adds the fragments, since both are handed
     * to setViewPager together; the array's length also drives the offscreen limit and the styling
     * loop.
     */
    private String[] tabTitles = {"直播介绍", "课程大纲"};
    /**
     * Stays 0 unless showDetail finds a session on air.
     */
    private int currentLiveIndex;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.ll_Price)
    LinearLayout llPrice;
    @BindView(R.id.ll_Tag)
    LinearLayout llTag;

    @Override
    public int getLayoutId() {
        return R.layout.live_video;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        intent.getStringExtra("live_id");
        classroomId = intent.getStringExtra("classroom_id");
        presenter = new LivePresenterImpl3(this);
        fragments.add(CourseDescriptionFragment.getInstance());
        fragments.add(OutLineFragment.getInstance());
        tablayout.setViewPager(vpCourseDetails, tabTitles, this, fragments);
        // A limit equal to the tab count keeps both pages alive, so neither fragment is destroyed
        // while the other tab is shown.
        vpCourseDetails.setOffscreenPageLimit(tabTitles.length);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                updateTabStyle(position);
            }
        });
        vpCourseDetails.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Styles the first tab before any selection event, because neither listener fires for the
        // page that is already showing.
        updateTabStyle(0);
        // classroom_id must be a decimal integer string; a missing or non-numeric extra makes
        // Integer.parseInt throw before either request is made.
        presenter.loadLiveDetail(Integer.parseInt(classroomId), LiveActivity.this);
        presenter.loadBuyStatus(Integer.parseInt(classroomId), LiveActivity.this);
    }

    /**
     * Walks every tab. The selected one gets 18sp, subjectColor and bold, and all others get 16sp,
     * black and normal, so the previous selection is reset without being remembered.
     */
    private void updateTabStyle(int position) {
        for (int i = 0; i < tabTitles.length; i++) {
            if (position == i) {
                tablayout.getTitleView(position).setTextSize(18);
                tablayout.getTitleView(position).setTextColor(ContextCompat.getColor(this, R.color.subjectColor));
                tablayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(this, R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void setStatusBarTransparent() {
        Window window = getWindow();
        window.setStatusBarColor(Color.BLACK);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private LikeActionView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in initViews, so this relies on initViews having run before
        // the activity is destroyed.
        presenter.detachView();
    }

    @OnClick({R.id.tv_Customer_Service, R.id.img_Back, R.id.tv_Pay,R.id.tv_Live_Tag})
    public void onViewClicked(View view) {
        Intent intent;
        // Customer service and pay open the same chat page in WebActivity and differ only in the
        // title. The live tag either sends the user to log in or plays the session chosen in
        // showDetail.
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Customer_Service:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN");
                intent.putExtra("title", "客服");
                startActivity(intent);
                break;
            case R.id.tv_Pay:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SIGN");
                intent.putExtra("title", "联系客服");
                startActivity(intent);
                break;
            case R.id.tv_Live_Tag:
                // With an expired token the login screen is opened with tokenExpire set, and no
                // playback is attempted.
                if (ScreenUtils.tokenExpired) {
                    intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("tokenExpire",true);
                    startActivity(intent);
                } else {
                    OutLineFragment.getInstance().playLive(currentLiveIndex);

                }
                break;

        }
    }

    @Override
    public void showDetail(final LiveDetailBean.DataBean detail) {
        data = detail;
        ImageLoader.with(this).load(detail.getImg())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgCover);

        // Only the exact string "1" counts as free and hides the buy bar; any other value leaves
        // the bar as it is.
        isFree = detail.getIs_free();
        if (detail.getIs_free().equals("1")) {
            llBuy.setVisibility(View.GONE);
        }
        // Each tag becomes a 12sp centred TextView with 3dp side padding and 4dp vertical padding.
        // Tags are appended to llTag, so views from an earlier call stay in place.
        for (int i = 0; i < detail.getTag().size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(ScreenUtils.dp2px(3),ScreenUtils.dp2px(4),ScreenUtils.dp2px(3),ScreenUtils.dp2px(4));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // every tag after the first is spaced from the previous one
            if (i != 0) {
                layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, 0);
            }

            textView.setLayoutParams(layoutParams);

            textView.setText(detail.getTag().get(i).getTag_name());
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#1E455B"));
            textView.setBackground(ContextCompat.getDrawable(this,R.drawable.tag_style));
            llTag.addView(textView);
        }
        tvTitle.setText(detail.getName());
        // With min_time in the form yyyy-MM-dd HH:mm, cutting after the first '-' drops the year.
        // Each remaining '-' then becomes 月 and the space becomes 日, giving MM月dd日HH:mm.
        String startTime = detail.getMin_time().substring(detail.getMin_time().indexOf("-") + 1).replace("-", "月").replace(" ", "日");
        // Only the part of max_time after its first space is kept, so the range reads
        // MM月dd日HH:mm—HH:mm and the end date is not shown.
        String timeRange = startTime + "—" + detail.getMax_time().substring(detail.getMax_time().indexOf(" ") + 1);
        StringBuilder sb = new StringBuilder(timeRange);
        // If timeRange has no 日, indexOf returns -1 and the spaces go at the very start.
        sb.insert(timeRange.indexOf("日")+1, "    ");
        tvTime.setText(sb);
        tvPrice.setText("￥" + detail.getNow_price());
        tvOldPrice.setText("￥" + detail.getPrice());
        // OR-ing the strike-through flag keeps the paint flags the view already has.
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvNumberOfStudents.setText(detail.getNumber() + "人已预约");
        CourseDescriptionFragment.getInstance().loadHtml(detail.getDesc());
        OutLineFragment.getInstance().updateLiveList(detail.getLive());
        // show the live tag for the first session currently on air
        for (int i = 0; i < detail.getLive().size(); i++) {
            // Both bounds are inclusive, and all three values go through ScreenUtils.parseTime.
            // The current time is therefore taken per session from the detail data, not from the
            // device clock.
            if (ScreenUtils.parseTime(detail.getLive().get(i).getCurrent_time()) >= ScreenUtils.parseTime(detail.getLive().get(i).getStart_time()) &&
                    ScreenUtils.parseTime(detail.getLive().get(i).getCurrent_time()) <= ScreenUtils.parseTime(detail.getLive().get(i).getEnd_time())) {
                tvLiveTag.setVisibility(View.VISIBLE);
                currentLiveIndex = i;

                // Only the first matching session is kept; any later overlapping ones are ignored.
                break;
            }
        }
    }

    @Override
    public void onPurchaseStateChanged(int purchaseState) {
        // Only state 1 hides the buy bar, and no state shows it again once it is hidden.
        if(purchaseState==1){
            llBuy.setVisibility(View.GONE);
        }
    }
}
