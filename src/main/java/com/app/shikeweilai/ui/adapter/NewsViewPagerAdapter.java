package com.app.shikeweilai.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * The news tab's pages, one fragment per title. NewsFragment builds a new adapter with new pages
 * for each subject: the pages of the adapter it replaces are removed (and their presenters
 * detached), not kept and shown again for the new subject.
 */
public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final String[] titles;

    public NewsViewPagerAdapter(FragmentManager fm, int behavior, ArrayList<Fragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
