package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.function.Supplier;

/**
 * Pages that are the views a screen holds in an array, one page each, in the array's order. The
 * array is read each time the pager asks, as the screens make their adapter before their views.
 */
public class ViewsPagerAdapter extends PagerAdapter {
    private final Supplier<View[]> views;

    public ViewsPagerAdapter(Supplier<View[]> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        View[] pages = views.get();
        return pages == null ? 0 : pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get()[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
