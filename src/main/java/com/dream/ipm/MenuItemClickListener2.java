/*
 * Swipe-menu handler for BigProjectEditFragment's class list: it edits the fragment's list in
 * place, passes it to the host ApplyGoodsEditActivity, and then redraws.
 */
package com.dream.ipm;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.tmapply.ApplyGoodsEditActivity;
import com.dream.ipm.tmapply.BigProjectEditFragment;

/**
 * "删除" on a class row of the class editor drops the class and redraws the list and total.
 */
public class MenuItemClickListener2 implements SwipeMenuListView.OnMenuItemClickListener {
    private final BigProjectEditFragment fragment;

    public MenuItemClickListener2(BigProjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        if (index == 0) {
            // The list is changed in place first, then handed to the activity and turned into
            // order objects, so the redraw that follows sees the new state.
            BigProjectEditFragment.getSmartProjects(fragment).remove(position);
            ((ApplyGoodsEditActivity) fragment.getActivity()).setSmartProjects(BigProjectEditFragment.getSmartProjects(fragment));
            ((ApplyGoodsEditActivity) fragment.getActivity()).recommendObjectsToOrderObjects();
            BigProjectEditFragment.callRefreshProjectList(fragment);
        }
        // Returning false lets the swipe menu close, whichever button was pressed.
        return false;
    }
}
