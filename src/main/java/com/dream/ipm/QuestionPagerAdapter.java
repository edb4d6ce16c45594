package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.home.view.KnowledgeFragment;

/**
 * The answered and the waiting questions of KnowledgeFragment, one page each.
 */
public class QuestionPagerAdapter extends PagerAdapter {
    private final KnowledgeFragment fragment;

    public QuestionPagerAdapter(KnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return KnowledgeFragment.getTabViews(fragment).length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = KnowledgeFragment.getTabViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
