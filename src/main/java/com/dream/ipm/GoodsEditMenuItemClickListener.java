package com.dream.ipm;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.tmapply.GoodsEditFragment;

/**
 * "删除" on a goods row of the goods editor drops the goods and redraws the count and total.
 */
public class GoodsEditMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final GoodsEditFragment fragment;

    public GoodsEditMenuItemClickListener(GoodsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (index == 0) {
            GoodsEditFragment.getGoodses(fragment).remove(position);
            GoodsEditFragment.refresh(fragment);
        }
        return false;
    }
}
