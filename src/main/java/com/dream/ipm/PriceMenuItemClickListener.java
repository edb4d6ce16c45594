/*
 * Deletes by row position, whichever item index of the swipe menu was tapped.
 */
package com.dream.ipm;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dream.ipm.usercenter.agent.serviceset.ServiceSettingFragment;

/**
 * "Delete" in a priced service's swipe menu removes that service's price.
 */
public class PriceMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final ServiceSettingFragment fragment;

    public PriceMenuItemClickListener(ServiceSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        // The position is the tapped row's index in the swipe list.
        ServiceSettingFragment.deletePriceAt(fragment, position);
        // Returning false lets the swipe list close the opened menu after the delete.
        return false;
    }
}
