package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.usercenter.myorder.MyOrderFragment;

/**
 * Pages of MyOrderFragment's pager: the five order lists' views, by tab index.
 */
public class MyOrderPagerAdapter extends PagerAdapter {
    private final MyOrderFragment fragment;

    public MyOrderPagerAdapter(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        View[] views = MyOrderFragment.getPageViews(fragment);
        return views == null ? 0 : views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = MyOrderFragment.getPageViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
