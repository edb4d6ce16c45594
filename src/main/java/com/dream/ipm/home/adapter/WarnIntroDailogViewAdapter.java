/*
 * Pages a fixed list of prebuilt views through a ViewPager. Each page's key object is the view
 * itself, so isViewFromObject compares by identity. instantiateItem adds the view at a position to
 * the container and destroyItem removes it again. The page count is the list size.
 */
package com.dream.ipm.home.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class WarnIntroDailogViewAdapter extends PagerAdapter {
    private List<View> views;

    public WarnIntroDailogViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position rather than taken from the object passed in.
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }
}
