package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.usercenter.myorder.WeituoFileModifyFragment;

/**
 * Pages of the order materials editor: one view per material file.
 */
public class WeituoFilePagerAdapter extends PagerAdapter {
    private final WeituoFileModifyFragment fragment;

    public WeituoFilePagerAdapter(WeituoFileModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        View[] views = WeituoFileModifyFragment.getPageViews(fragment);
        return views == null ? 0 : views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = WeituoFileModifyFragment.getPageViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
