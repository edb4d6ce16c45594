package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.usercenter.agent.zizhiupload.ZizhiUploadFragment;

/**
 * Pages of the qualification upload screen: its page views, in order.
 */
public class ZizhiPagerAdapter extends PagerAdapter {

    private final ZizhiUploadFragment fragment;

    public ZizhiPagerAdapter(ZizhiUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        View[] views = ZizhiUploadFragment.getViews(fragment);
        return views == null ? 0 : views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = ZizhiUploadFragment.getViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
