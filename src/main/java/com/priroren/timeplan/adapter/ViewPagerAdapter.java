/*
 * Feeds a fragment pager from a fixed array: getItem returns the array entry at the position and
 * getCount the array's length, while the FragmentManager passed in goes to the superclass, which
 * adds the fragments to it.
 */
package com.priroren.timeplan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages over a fixed array of fragments, in array order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] mFragments;

    public ViewPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
