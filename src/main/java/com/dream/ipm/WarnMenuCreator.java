/*
 * Builds one swipe menu per list row holding a single delete item, styled with the theme's orange
 * background, a white title at size 16 and a width of 80 passed through Util.dp2px.
 */
package com.dream.ipm;

import android.graphics.Color;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.tmwarn.TmWarnListFragment;
import com.dream.ipm.utils.Util;

/**
 * Gives each row of TmWarnListFragment's list a "删除" button behind a swipe.
 */
public class WarnMenuCreator implements SwipeMenuCreator {
    private final TmWarnListFragment fragment;

    public WarnMenuCreator(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(SwipeMenu menu) {
        // Uses the fragment's activity as the context, so menus must be built while the fragment
        // is attached.
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity());
        deleteItem.setBackground(R.color.theme_orange);
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(16);
        deleteItem.setTitleColor(Color.WHITE);
        deleteItem.setWidth(Util.dp2px(80));
        menu.addMenuItem(deleteItem);
    }
}
