/*
 * Builds the swipe menu for each row of MyFavoriteView's list: a single orange button titled "删除"
 * in white 16-size text.
 */
package com.dream.ipm;

import android.graphics.Color;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.dream.ipm.usercenter.knowledge.MyFavoriteView;
import com.dream.ipm.utils.Util;

/**
 * Gives each of MyFavoriteView's favourite questions a "删除" button behind a swipe.
 */
public class FavoriteMenuCreator implements SwipeMenuCreator {
    private final MyFavoriteView view;

    public FavoriteMenuCreator(MyFavoriteView view) {
        this.view = view;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(MyFavoriteView.getContext(view));
        deleteItem.setBackground(R.color.theme_orange);
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(16);
        deleteItem.setTitleColor(Color.WHITE);
        // The width is set in pixels, so 80 dp goes through Util.dp2px to keep the button the same
        // physical size across screen densities.
        deleteItem.setWidth(Util.dp2px(80));
        menu.addMenuItem(deleteItem);
    }
}
