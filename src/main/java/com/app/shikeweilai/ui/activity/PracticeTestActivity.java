/*
 * Sets up a practice test screen as six TopicFragment pages in a ViewPager, with the toolbar
 * adjusted by the "from" intent extra. initViews creates the presenter, reads fromType and sets
 * the toolbar. It must build the fragment list before the pager adapter, because initViewPager
 * reads that list. onDestroy releases the presenter before the base class tears the activity down.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.presenter.PracticeTestPresenter;
import com.app.shikeweilai.presenter.TestPresenter;
import com.app.shikeweilai.ui.adapter.MyFragmentPagerAdapter;
import com.app.shikeweilai.ui.fragment.TopicFragment;
import com.app.shikeweilai.view.PracticeTestView;
import com.app.wkzx.R;

import java.util.ArrayList;
import java.util.List;

public class PracticeTestActivity extends BaseActivity implements PracticeTestView {
    /**
     * Declared as TestPresenter but created as a PracticeTestPresenter, with this activity as its
     * view; released in onDestroy.
     */
    private TestPresenter presenter;
    /**
     * Defaults to 0 when the intent has no "from" extra; values 1 to 3 hide the exit button, and 2
     * and 3 also replace the title.
     */
    private int fromType;
    private List<Fragment> fragments;
    private MyFragmentPagerAdapter pagerAdapter;

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.txt_head_name)
    TextView txtHeadName;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.btn_title)
    Button btnTitle;
    @BindView(R.id.title_toolbar)
    RelativeLayout titleToolbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_exit)
    TextView toolbarExit;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_test;
    }

    @Override
    public void initViews() {
        presenter = new PracticeTestPresenter(this);
        fromType = getIntent().getIntExtra("from",0);
        // Shown by default, so a fromType of 0 or any value outside 1 to 3 keeps the exit button
        // and leaves the title unchanged.
        toolbarExit.setVisibility(View.VISIBLE);
        switch (fromType) {
            case 1:
                toolbarExit.setVisibility(View.GONE);
                break;
            case 2:
                toolbarExit.setVisibility(View.GONE);
                toolbarTitle.setText(R.string.my_wrong_topic);
                break;
            case 3:
                toolbarExit.setVisibility(View.GONE);
                toolbarTitle.setText(R.string.my_collection);
                break;
        }

        initFragments();
        initViewPager();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // Each page gets its index (0 to 5), the mode, the pager and the same list that is still
        // being filled, so every fragment ends up seeing all six entries.
        fragments.add(TopicFragment.newInstance(0, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(1, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(2, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(3, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(4, fromType, viewpager, fragments));
        fragments.add(TopicFragment.newInstance(5, fromType, viewpager, fragments));
    }

    private void initViewPager() {
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        // A limit of size minus one (5 here) keeps all six pages alive, so swiping never destroys
        // a fragment or its state.
        viewpager.setOffscreenPageLimit(fragments.size()-1);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, while the activity is still fully
        // alive.
        presenter.release();
        super.onDestroy();
    }
}
