/*
 * Shows offline videos on two pages, downloading and downloaded, in a ViewPager driven by a
 * sliding tab strip. Tab taps and page swipes both call updateTabStyles, so the highlighted title
 * follows the current page. The manage button flips isManaging and passes the same flag to both
 * list fragments, so the button label and the fragments' edit mode change together.
 */
package com.app.shikeweilai.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.OffLineVideoListDownloadFragment;
import com.app.shikeweilai.ui.fragment.OffLineVideoListDownloadingFragment;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 离线视频
 */
public class OffLineVideoActivity extends BaseActivity {

    @BindView(R.id.img_Back)
    ImageView imgBack;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tv_Manage)
    TextView tvManage;
    @BindView(R.id.vp_Video_List)
    ViewPager vpVideoList;

    /**
     * The order must match the fragments list: index 0 is the downloading page and index 1 the
     * downloaded page.
     */
    private String[] tabTitles = {"下载中", "已下载"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts false, so the screen opens outside edit mode.
     */
    public boolean isManaging;

    @Override
    public int getLayoutId() {
        return R.layout.off_line_video;
    }

    @Override
    public void initViews() {

        fragments.add(OffLineVideoListDownloadingFragment.getInstance());
        fragments.add(OffLineVideoListDownloadFragment.getInstance());

        tablayout.setViewPager(vpVideoList, tabTitles, OffLineVideoActivity.this, fragments);

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                updateTabStyles(position);
            }
        });

        vpVideoList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Styles the first tab now, because neither listener has fired yet for the page shown at
        // start.
        updateTabStyles(0);
    }

    /**
     * Restyles every title. The selected index gets size 18, the subject color and bold; the
     * others get 16, black and normal. For example, with checkedId 1, title 0 becomes 16 black
     * normal and title 1 becomes 18 colored bold. The loop runs over tabTitles.length, so
     * checkedId must be a valid tab index.
     */
    private void updateTabStyles(int checkedId) {
        for (int i = 0; i < tabTitles.length; i++) {
            if (checkedId == i) {
                tablayout.getTitleView(checkedId).setTextSize(18);
                tablayout.getTitleView(checkedId).setTextColor(ContextCompat.getColor(OffLineVideoActivity.this, R.color.subjectColor));
                tablayout.getTitleView(checkedId).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tablayout.getTitleView(i).setTextSize(16);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(OffLineVideoActivity.this, R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @OnClick({R.id.img_Back, R.id.tv_Manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_Manage:
                if (isManaging) {
                    isManaging = false;
                    tvManage.setText("管理");
                } else {
                    isManaging = true;
                    tvManage.setText("完成");
                }
                // Edit mode reaches the pages only if getInstance returns the same objects that
                // initViews added to the pager.
                OffLineVideoListDownloadFragment.getInstance().setEditMode(isManaging);
                OffLineVideoListDownloadingFragment.getInstance().setEditMode(isManaging);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers after the base class setup.
        ButterKnife.bind(this);
    }
}
