/*
 * Serves a fixed list of prebuilt Views as ViewPager pages: instantiateItem adds the page at a
 * position to the container, and destroyItem removes it.
 */
package com.dream.ipm.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 *
 * 监控任务 引导
 * Adapter
 *
 */
public class WarnIntroDialogViewAdapter extends PagerAdapter {

    public List<View> views;

    public WarnIntroDialogViewAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is looked up by position in the list, not through the object argument, so the
        // list must not change while it is attached.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page's key is the View itself, so identity is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
