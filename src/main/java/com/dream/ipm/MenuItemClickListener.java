package com.dream.ipm;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.tmwarn.TmWarnListFragment;

/**
 * The "删除" button behind a row of TmWarnListFragment's list: deletes that monitor.
 */
public class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final TmWarnListFragment fragment;

    public MenuItemClickListener(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        TmWarnListFragment.callDeleteWarn(fragment, position);
        return false;
    }
}
