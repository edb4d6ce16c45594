/*
 * Pages through a fixed, caller-supplied list of fragments, one page per fragment in list order.
 */
package com.dream.ipm.services.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ProductGroupPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ProductGroupPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is held by reference, so the page count follows the caller's list.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
