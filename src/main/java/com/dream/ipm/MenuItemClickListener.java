package com.dream.ipm;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.tmwarn.TmWarnListFragment;
import com.dream.ipm.usercenter.knowledge.MyFavoriteView;

/**
 * The "删除" button behind a row of TmWarnListFragment's list: deletes that monitor. Behind a row of
 * MyFavoriteView it removes that question from the favourites.
 */
public class MenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    private TmWarnListFragment fragment;
    private MyFavoriteView favoriteView;

    public MenuItemClickListener(TmWarnListFragment fragment) {
        this.fragment = fragment;
    }

    public MenuItemClickListener(MyFavoriteView view) {
        this.favoriteView = view;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (favoriteView != null) {
            MyFavoriteView.removeFavorites(favoriteView, String.valueOf(MyFavoriteView.getAdapter(favoriteView).getData().get(position).getId()));
            return false;
        }
        TmWarnListFragment.callDeleteWarn(fragment, position);
        return false;
    }
}
