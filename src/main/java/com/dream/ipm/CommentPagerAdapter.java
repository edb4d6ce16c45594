package com.dream.ipm;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dream.ipm.usercenter.agent.organization.CommentFragment;

/**
 * The four comment lists (all, good, middling, bad) of an organization, one page each.
 */
public class CommentPagerAdapter extends PagerAdapter {
    private final CommentFragment fragment;

    public CommentPagerAdapter(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        View[] views = CommentFragment.getCommentViews(fragment);
        return views == null ? 0 : views.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = CommentFragment.getCommentViews(fragment)[position];
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
