package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.usercenter.agent.serviceorder.ServiceOrderFragment;

/**
 * Pages of the service orders: one list per tab, in tab order.
 */
public class ServiceOrderPagerAdapter extends PagerAdapter {
    private final ServiceOrderFragment fragment;

    public ServiceOrderPagerAdapter(ServiceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        View[] views = ServiceOrderFragment.getTabViews(fragment);
        return views == null ? 0 : views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = ServiceOrderFragment.getTabViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
