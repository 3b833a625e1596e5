/*
 * Shows news for the current subject as tabs: one fixed first tab plus one tab per type from the
 * presenter. Each tab is a NewsTypeFragment page in a ViewPager linked to a SlidingTabLayout.
 * initViews creates the presenter, routes both tab taps and page swipes to updateTabs, and
 * requests the types; showNewsTypes then builds the pages and titles and returns to the first tab.
 * fragments and titles stay null until the first showNewsTypes. refreshSubject and onHiddenChanged
 * re-request the types and tell existing pages to reload, using the subject id and name held by
 * the MainActivity captured in onAttach.
 */
package com.app.shikeweilai.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.shikeweilai.view.NewsView;
import com.app.shikeweilai.base.BaseFragment;
import com.app.shikeweilai.base.MainActivity;
import com.app.shikeweilai.bean.NewTypeBean;
import com.app.shikeweilai.presenter.NewsPresenterImpl;
import com.app.shikeweilai.presenter.NewsPresenter;
import com.app.shikeweilai.ui.activity.SearchCriteriaActivity;
import com.app.shikeweilai.ui.activity.WebActivity;
import com.app.shikeweilai.ui.adapter.NewsViewPagerAdapter;
import com.app.shikeweilai.ui.custom_view.MyViewPager;
import com.app.wkzx.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements NewsView {

    @BindView(R.id.tv_Subject_Name)
    TextView tvSubjectName;
    @BindView(R.id.tv_Search)
    TextView tvSearch;
    @BindView(R.id.tv_Service)
    TextView tvService;
    @BindView(R.id.ll_Title)
    LinearLayout llTitle;
    @BindView(R.id.ll_Subject_Name)
    LinearLayout llSubjectName;
    @BindView(R.id.img_Expand)
    ImageView imgExpand;
    Unbinder unbinder;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager_news)
    MyViewPager viewpager;
    private NewsPresenter presenter;
    private MainActivity activity;
    /**
     * Held statically so getInstance returns the same fragment on every call after the first.
     */
    private static NewsFragment instance;

    public NewsFragment() {

    }

    /**
     * One page per title, rebuilt by each showNewsTypes; null before the first one.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Index 0 is the fixed first tab and the rest follow the type order. Its length bounds the
     * loop in updateTabs.
     */
    private String[] titles;

    public static NewsFragment getInstance() {
        if (instance == null) {
            instance = new NewsFragment();
        }
        return instance;
    }

    /**
     * Styles the selected tab at 18sp, bold, in subjectColor and every other tab at 16sp, normal,
     * in black. With 4 tabs and position 2, tab 2 gets the selected style and tabs 0, 1 and 3 the
     * plain one. Needs titles set by showNewsTypes.
     */
    private void updateTabs(int position) {
        for (int i = 0; i < titles.length; i++) {
            TextView textView = tablayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(18);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.subjectColor));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setTextSize(16);
                tablayout.getTitleView(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                tablayout.getTitleView(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Re-requests the types for id, then asks each existing page to reload with that id. The cast
     * relies on every page being a NewsTypeFragment, which showNewsTypes ensures.
     */
    public void refreshSubject(String id) {
        presenter.requestNewsTypes(id, getActivity());
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                ((NewsTypeFragment) fragments.get(i)).reloadSubject(id);
            }
        }
    }

    public void setSubjectName(String subjectName) {
        tvSubjectName.setText(subjectName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_main_news;
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is created in initViews, so this relies on initViews having run.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible, and reloads the tabs and pages for the
        // activity's current subject.
        if (!hidden) {
            presenter.requestNewsTypes(activity.getSubjectId(), getActivity());
            tvSubjectName.setText(activity.getSubjectName());
            refreshSubject(activity.getSubjectId());
        }
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.ll_Subject_Name, R.id.tv_Search, R.id.tv_Service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Subject_Name:
                activity.requestSubjects();
                break;
            case R.id.tv_Search:
                Intent intent = new Intent(getActivity(), SearchCriteriaActivity.class);
                intent.putExtra("subject_id", activity.getSubjectId());
                startActivity(intent);
                break;
            case R.id.tv_Service:
                Intent serviceIntent = new Intent(getActivity(), WebActivity.class);
                serviceIntent.putExtra("url", "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_SERVICE_SIGN");
                serviceIntent.putExtra("title", "客服");
                startActivity(serviceIntent);
                break;
        }
    }

    @Override
    protected void initViews() {
        presenter = new NewsPresenterImpl(this);
        tvSubjectName.setText(activity.getSubjectName());

        // Taps and swipes both go through updateTabs, so the styling follows whichever one changed
        // the page.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                updateTabs(position);
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Only the types are requested here; the pages are built when showNewsTypes is called
        // back.
        presenter.requestNewsTypes(activity.getSubjectId(), getActivity());
    }

    @Override
    public void showNewsTypes(List<NewTypeBean.DataBean> types) {
        fragments = new ArrayList<>();

        // The arrays hold one more entry than types, for the fixed first tab. With 3 types there
        // are 4 tabs and ids are {0, t0, t1, t2}.
        int[] ids = new int[types.size() + 1];
        titles = new String[types.size() + 1];

        // First tab is the "recommended" tab with type id 0
        titles[0] = "推荐";
        ids[0] = 0;

        for (int i = 0; i < types.size(); i++) {
            titles[i + 1] = types.get(i).getName();
            // parseInt throws NumberFormatException if a type id is not a decimal integer.
            ids[i + 1] = Integer.parseInt(types.get(i).getId());
        }

        for (int i = 0; i < titles.length; i++) {
            // Each page gets the current subject id and the type id at the same index as its
            // title.
            fragments.add(NewsTypeFragment.newInstance(activity.getSubjectId(), ids[i]));
        }
        if (fragments.size() == titles.length) {
            // A new adapter replaces any earlier pages on each callback.
            viewpager.setAdapter(new NewsViewPagerAdapter(getChildFragmentManager(), 0, fragments, titles));
            tablayout.setViewPager(viewpager);
            // Setting the offscreen limit to the tab count keeps every page alive, so switching
            // tabs does not recreate them.
            viewpager.setOffscreenPageLimit(titles.length);
            viewpager.setCurrentItem(0);
        }
        // Applies the selected style to the first tab directly, to match setCurrentItem(0) above.
        updateTabs(0);
    }
}
