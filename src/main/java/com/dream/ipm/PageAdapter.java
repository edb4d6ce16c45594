package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.usercenter.knowledge.QuanKnowledgeFragment;

/**
 * The pages of QuanKnowledgeFragment's Q&A lists, one per tab.
 */
public class PageAdapter extends PagerAdapter {
    private final QuanKnowledgeFragment fragment;

    public PageAdapter(QuanKnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        View[] views = QuanKnowledgeFragment.getPageViews(fragment);
        return views == null ? 0 : views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = QuanKnowledgeFragment.getPageViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
