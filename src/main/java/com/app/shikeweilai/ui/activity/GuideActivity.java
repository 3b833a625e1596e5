/*
 * Shows the guide pages in a ViewPager with a row of dots that follows the current page. initViews
 * builds three fragments and an adapter that returns them by position. After every adapter update,
 * each fragment that already has a view is told which index it shows. A page listener selects the
 * matching dot, and one dot is added per page with the first one selected. initViews relies on
 * vpGuide and llDot already referring to views.
 */
package com.app.shikeweilai.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.shikeweilai.base.BaseActivity;
import com.app.shikeweilai.ui.fragment.GuideFragment;
import com.app.wkzx.R;

/**
 * The three guide pages; Enter on the last one opens MainActivity.
 */
public class GuideActivity extends BaseActivity {
    ViewPager vpGuide;
    LinearLayout llDot;

    @Override
    public int getLayoutId() {
        return R.layout.guide;
    }

    @Override
    public void initViews() {
        // getItem and finishUpdate both read this array, so pages[i] is the fragment at position
        // i.
        final GuideFragment[] pages = {new GuideFragment(), new GuideFragment(), new GuideFragment()};
        vpGuide.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public void finishUpdate(android.view.ViewGroup container) {
                super.finishUpdate(container);
                // This runs after every adapter transaction. A fragment whose view is not created
                // yet is skipped and gets its index on a later update.
                for (int i = 0; i < pages.length; i++) {
                    if (pages[i].getView() != null) pages[i].showGuidePage(i);
                }
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Exactly one dot ends up selected: position 2 selects the third child and clears
                // the others. This relies on llDot holding one child per page, in page order.
                for (int i = 0; i < llDot.getChildCount(); i++) {
                    llDot.getChildAt(i).setSelected(i == position);
                }
            }
        });
        for (int i = 0; i < pages.length; i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.guide_dot);
            dot.setSelected(i == 0);
            // The 24 by 24 size is in raw pixels, because LayoutParams takes pixel sizes.
            llDot.addView(dot, new LinearLayout.LayoutParams(24, 24));
        }
    }
}
