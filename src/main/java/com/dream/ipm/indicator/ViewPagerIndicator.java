/*
 * Base class for pager indicators. setupWithViewPager stores the pager and the item list,
 * registers a page listener that reports the selected position, and pushes the initial count.
 * Subclasses render through onCountChanged and onSelectPositionChanged. notifyDataSetChanged
 * re-sends the count after the list changes and requires setup to have run first.
 */
package com.dream.ipm.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * ViewPager 指示器
 *
 */
public abstract class ViewPagerIndicator extends RelativeLayout {

    /**
     * Stays null until setupWithViewPager; notifyDataSetChanged checks it to enforce that call
     * order.
     */
    protected ViewPager mViewPager;
    public List<?> items;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void onCountChanged(int count);
    public abstract void onSelectPositionChanged(int position);

    public int getCount() {
        return items.size();
    }

    public void notifyDataSetChanged() {
        if (mViewPager == null) {
            throw new RuntimeException("you need invoke setupWithViewPager");
        }
        onCountChanged(items.size());
    }

    public void setupWithViewPager(ViewPager viewPager, List<?> items) {
        mViewPager = viewPager;
        this.items = items;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // The modulo folds pager positions beyond the list size back into range: with 3
                // items, position 7 reports 1. An empty list reports 0, which avoids division by
                // zero.
                onSelectPositionChanged(items.size() == 0 ? 0 : position % items.size());
            }
        });
        // Only the count is pushed at setup; the subclass keeps its default selection until the
        // first page change.
        onCountChanged(this.items.size());
    }
}
