/*
 * Pages a ViewPager through a fixed list of fragments, with page i showing the fragment at index
 * i.
 */
package com.android.bsch.gasprojectmanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 引导页 ViewPager 的适配器，每页一个 Fragment。
 */
public class MyFragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    /**
     * The fragment list is stored as given, so the page count follows its size.
     */
    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, so the same fragment is handed back for a position
        // each time this is called.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
